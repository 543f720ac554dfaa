package com.we.base.log.bean;

import com.we.base.common.enums.ModuleTypeEnum;
import com.we.base.common.enums.record.OperTypeEnum;

import java.util.Date;

import lombok.Data;

/**
 * 本bean包含操作记录的所有相关字段,包含通用公有字段和业务定制字段 并且包括入库字段和与业务无关的字段
 */
@Data
public class OperLogBean {

    // ------------------------------以下是入库字段--------------------

    /**
     * id
     */
    long id;
    /**
     * 学期id
     */
    long termId;
    /**
     * 科目id
     */
    long sujbectId;
    /**
     * 学校编号
     */
    long schoolId;
    /**
     * 区域编号
     */
    String areaCode;
    /**
     * 省份编号
     */
    String provinceCode;
    /**
     * 城市编号
     */
    String cityCode;
    /**
     * 班级id
     */
    long classId;
    /**
     * 来源服务
     */
    String origionServce;
    /**
     * 模块类型
     */
    ModuleTypeEnum moduleTypeEnum;
    /**
     * 操作类型
     */
    OperTypeEnum operTypeEnum;
    /**
     * 子类型
     */
    int subType;
    /**
     * 操作记录id 要与上面的操作类型配合，才能确定是那种操作的id
     */
    long recordId;
    /**
     * 操作创建者
     */
    long createrId;
    /**
     * 操作内容
     */
    String extend;
    /**
     * 创建时间
     */
    Date createTime;
    /**
     * 更新时间
     */
    Date updateTime;
    /**
     * 应用id
     */
    long appId;

    /**
     * @return the id
     */
    public long getId() {
        // These accessors are written by hand. Lombok's Data does not generate a getter or setter
        // that already exists, so these are the ones used. Data still adds equals, hashCode and
        // toString over every field.
        return id;
    }

    /**
     * @return the termId
     */
    public long getTermId() {
        // Every long and int field reads 0 until it is set, so an unset id cannot be told apart
        // from a real 0.
        return termId;
    }

    /**
     * @return the sujbectId
     */
    public long getSujbectId() {
        return sujbectId;
    }

    /**
     * @return the schoolId
     */
    public long getSchoolId() {
        return schoolId;
    }

    /**
     * @return the areaCode
     */
    public String getAreaCode() {
        // The String fields read null until set, never an empty string.
        return areaCode;
    }

    /**
     * @return the provinceCode
     */
    public String getProvinceCode() {
        return provinceCode;
    }

    /**
     * @return the cityCode
     */
    public String getCityCode() {
        return cityCode;
    }

    /**
     * @return the classId
     */
    public long getClassId() {
        return classId;
    }

    /**
     * @return the origionServce
     */
    public String getOrigionServce() {
        return origionServce;
    }

    /**
     * @return the moduleTypeEnum
     */
    public ModuleTypeEnum getModuleTypeEnum() {
        // Null until set. The same holds for operTypeEnum.
        return moduleTypeEnum;
    }

    /**
     * @return the operTypeEnum
     */
    public OperTypeEnum getOperTypeEnum() {
        return operTypeEnum;
    }

    /**
     * @return the subType
     */
    public int getSubType() {
        return subType;
    }

    /**
     * @return the recordId
     */
    public long getRecordId() {
        // This is only meaningful together with operTypeEnum. It is 0 when unset.
        return recordId;
    }

    /**
     * @return the createrId
     */
    public long getCreaterId() {
        return createrId;
    }

    /**
     * @return the extend
     */
    public String getExtend() {
        return extend;
    }

    /**
     * @return the createTime
     */
    public Date getCreateTime() {
        // Returns the stored Date object itself. A caller that mutates it also changes this bean.
        return createTime;
    }

    /**
     * @return the updateTime
     */
    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * @return the appId
     */
    public long getAppId() {
        return appId;
    }

    /**
     * @param id the id to set
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * @param termId the termId to set
     */
    public void setTermId(long termId) {
        this.termId = termId;
    }

    /**
     * @param sujbectId the sujbectId to set
     */
    public void setSujbectId(long sujbectId) {
        this.sujbectId = sujbectId;
    }

    /**
     * @param schoolId the schoolId to set
     */
    public void setSchoolId(long schoolId) {
        this.schoolId = schoolId;
    }

    /**
     * @param areaCode the areaCode to set
     */
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * @param provinceCode the provinceCode to set
     */
    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * @param cityCode the cityCode to set
     */
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * @param classId the classId to set
     */
    public void setClassId(long classId) {
        this.classId = classId;
    }

    /**
     * @param origionServce the origionServce to set
     */
    public void setOrigionServce(String origionServce) {
        this.origionServce = origionServce;
    }

    /**
     * @param moduleTypeEnum the moduleTypeEnum to set
     */
    public void setModuleTypeEnum(ModuleTypeEnum moduleTypeEnum) {
        this.moduleTypeEnum = moduleTypeEnum;
    }

    /**
     * @param operTypeEnum the operTypeEnum to set
     */
    public void setOperTypeEnum(OperTypeEnum operTypeEnum) {
        this.operTypeEnum = operTypeEnum;
    }

    /**
     * @param subType the subType to set
     */
    public void setSubType(int subType) {
        this.subType = subType;
    }

    /**
     * @param recordId the recordId to set
     */
    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    /**
     * @param createrId the createrId to set
     */
    public void setCreaterId(long createrId) {
        this.createrId = createrId;
    }

    /**
     * @param extend the extend to set
     */
    public void setExtend(String extend) {
        this.extend = extend;
    }

    /**
     * @param createTime the createTime to set
     */
    public void setCreateTime(Date createTime) {
        // Keeps the caller's Date reference without copying it. Later changes to that Date show up
        // here, and the same holds for updateTime.
        this.createTime = createTime;
    }

    /**
     * @param updateTime the updateTime to set
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * @param appId the appId to set
     */
    public void setAppId(long appId) {
        // Like the other long fields, appId is written as given, with no range check.
        this.appId = appId;
    }

}
