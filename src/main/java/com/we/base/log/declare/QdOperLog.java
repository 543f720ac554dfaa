/*
 * Marks a method for operation logging; the aspect's pointcut matches it, and doLogImpl receives
 * it to describe the record.
 */
package com.we.base.log.declare;

import com.we.base.common.enums.ModuleTypeEnum;
import com.we.base.common.enums.record.OperTypeEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface QdOperLog {

    /**
     * 模块类型
     */
    ModuleTypeEnum moduleType();

    /**
     * 子类型
     */
    int subType();

    /**
     * 来源服务
     */
    String orgionService();

    // No member has a default, so every use must set all four.
    OperTypeEnum QdOperTypeEnum();
}
