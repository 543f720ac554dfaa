package com.we.base.common.enums;

/**
 * 模块类型: 操作所属的平台模块
 */
public enum ModuleTypeEnum {
    /**
     * 作业
     */
    HOMEWORK,
    /**
     * 考试
     */
    EXAM,
    /**
     * 课程
     */
    COURSE,
    /**
     * 班级
     */
    CLASS
}
