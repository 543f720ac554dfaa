/*
 * Passes each QdOperLog-annotated method's join point and return value to the injected
 * IQdOperLogProcess after a normal return, and that process decides whether and how to record it.
 */
package com.we.base.log.aop;

import com.we.base.log.service.IQdOperLogProcess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.stereotype.Component;

@Component
@Aspect
@EnableAsync
public class QdOperLogAop {
    @Autowired
    IQdOperLogProcess qdOperLogProcess;

    /**
     * 只是定义拦截点
     */
    @Pointcut("@annotation(com.we.base.log.declare.QdOperLog)")
    public void getPointcut() {
    }

    /**
     * Skipped when the intercepted method throws; result holds its return value, null for void
     * methods.
     */
    @Async
    @AfterReturning(pointcut = "getPointcut()", returning = "result")
    public void process(JoinPoint joinPoint, Object result) {
        qdOperLogProcess.doLog(joinPoint, result);
    }
}
