/*
 * Class-level runtime switch read by IQdOperLogProcess.doLog; logging goes ahead only when it is
 * present and qdOperLogMark is true, the default.
 */
package com.we.base.log.declare;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface EnableQdOperLog {
    /**
     * 使用操作记录的标志位
     */
    boolean qdOperLogMark() default true;
}
