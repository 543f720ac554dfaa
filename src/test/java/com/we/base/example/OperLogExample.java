/*
 * Boots a Spring context on this class to show an application joining operation logging. Both
 * services mark add with @QdOperLog, but ExamService is switched off through @EnableQdOperLog.
 * PrintOperLogProcess builds an OperLogBean from each delivered annotation and call result, then
 * prints it. main calls both services once per argument, then drains the task executor before
 * closing the context.
 */
package com.we.base.example;

import com.we.base.common.enums.ModuleTypeEnum;
import com.we.base.common.enums.record.OperTypeEnum;
import com.we.base.log.bean.OperLogBean;
import com.we.base.log.declare.EnableQdOperLog;
import com.we.base.log.declare.QdOperLog;
import com.we.base.log.service.IQdOperLogProcess;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.aspectj.lang.JoinPoint;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;

/**
 * 示例: 应用一方接入操作记录. 参数为作业名称, 每个作业调用两个服务
 */
@Configuration
@EnableAspectJAutoProxy
@ComponentScan({"com.we.base.log", "com.we.base.example"})
public class OperLogExample {

    @Bean
    ExecutorService taskExecutor() {
        // A single thread runs one task at a time, so work queued on it keeps call order; main
        // looks this bean up by the name taskExecutor.
        return Executors.newSingleThreadExecutor();
    }

    @Service
    @EnableQdOperLog
    public static class HomeworkService {
        private final AtomicLong ids = new AtomicLong();

        @QdOperLog(moduleType = ModuleTypeEnum.HOMEWORK, subType = 1, orgionService = "homework-service", QdOperTypeEnum = OperTypeEnum.ADD)
        public long add(String name) {
            return ids.incrementAndGet();
        }
    }

    // qdOperLogMark = false switches the class off, so its annotated add is expected to print
    // nothing, as switchedOffClassLogsNothing checks for the same setting.
    @Service
    @EnableQdOperLog(qdOperLogMark = false)
    public static class ExamService {
        private final AtomicLong ids = new AtomicLong();

        @QdOperLog(moduleType = ModuleTypeEnum.EXAM, subType = 1, orgionService = "exam-service", QdOperTypeEnum = OperTypeEnum.ADD)
        public long add(String name) {
            return ids.incrementAndGet();
        }
    }

    /**
     * 由注解和调用结果填写操作记录并打印
     */
    @Component
    public static class PrintOperLogProcess implements IQdOperLogProcess {
        @Override
        public void doLogImpl(QdOperLog operLog, JoinPoint joinPoint, Object result) {
            OperLogBean bean = new OperLogBean();
            bean.setModuleTypeEnum(operLog.moduleType());
            bean.setSubType(operLog.subType());
            bean.setOrigionServce(operLog.orgionService());
            bean.setOperTypeEnum(operLog.QdOperTypeEnum());
            // The result must be a Long or null; the annotated add returns a long, which arrives
            // here boxed as Long.
            bean.setRecordId((Long) result);
            bean.setCreateTime(new Date());
            System.out.println(bean);
        }
    }

    // With arguments "a" and "b", homework ids 1 and 2 are printed, while exam ids 1 and 2 are
    // returned without being logged.
    public static void main(String[] args) throws InterruptedException {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(OperLogExample.class);
        for (String name : args) {
            context.getBean(HomeworkService.class).add(name);
            context.getBean(ExamService.class).add(name);
        }
        // shutdown lets queued tasks finish but does not wait for them; awaitTermination blocks up
        // to ten seconds so printing ends before close destroys the beans.
        ExecutorService executor = context.getBean("taskExecutor", ExecutorService.class);
        executor.shutdown();
        executor.awaitTermination(10, TimeUnit.SECONDS);
        context.close();
    }
}
