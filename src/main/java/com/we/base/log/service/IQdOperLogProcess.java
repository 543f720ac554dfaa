/*
 * Filters intercepted calls by the class-level EnableQdOperLog switch, then hands the method's
 * QdOperLog settings, join point and result to the implementation's doLogImpl.
 */
package com.we.base.log.service;

import com.we.base.log.declare.EnableQdOperLog;
import com.we.base.log.declare.QdOperLog;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.aop.support.AopUtils;

public interface IQdOperLogProcess {
    default void doLog(JoinPoint joinPoint, Object result) {
        MethodSignature ms = (MethodSignature) joinPoint.getSignature();
        // Maps an interface method to the target class's implementation, whose annotations are the
        // ones read.
        Method method = AopUtils.getMostSpecificMethod(ms.getMethod(), joinPoint.getTarget().getClass());
        EnableQdOperLog enableQdOperLog = method.getDeclaringClass().getAnnotation(EnableQdOperLog.class);
        if (enableQdOperLog == null || !enableQdOperLog.qdOperLogMark()) {
            return;
        }

        QdOperLog operLog = method.getAnnotation(QdOperLog.class);
        doLogImpl(operLog, joinPoint, result);
    }

    /**
     * Called only when the switch is on.
     */
    void doLogImpl(QdOperLog operLog, JoinPoint joinPoint, Object result);
}
