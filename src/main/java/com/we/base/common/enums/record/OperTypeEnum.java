package com.we.base.common.enums.record;

/**
 * 操作类型: 与操作记录id配合,确定是那种操作的id
 */
public enum OperTypeEnum {
    /**
     * 新增
     */
    ADD,
    /**
     * 修改
     */
    UPDATE,
    /**
     * 删除
     */
    DELETE,
    /**
     * 发布
     */
    PUBLISH
}
