/*
 * Runs the operation-log aspect in a Spring test context and checks which calls reach the
 * application's IQdOperLogProcess. The recording bean pushes each delivered record into the shared
 * LOGS queue, and tests take records with nextLog. A test expecting no record makes the unlogged
 * call first and a logged OnService.save last, then requires that the first record to arrive comes
 * from that last call. With records handled in call order, any record from the earlier call would
 * arrive first.
 */
package com.we.base.log.aop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.we.base.common.enums.ModuleTypeEnum;
import com.we.base.common.enums.record.OperTypeEnum;
import com.we.base.log.declare.EnableQdOperLog;
import com.we.base.log.declare.QdOperLog;
import com.we.base.log.service.IQdOperLogProcess;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.springframework.aop.interceptor.AsyncUncaughtExceptionHandler;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.scheduling.annotation.AsyncConfigurer;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * 操作记录经由 QdOperLogAop 到达应用的 doLogImpl; taskExecutor 单线程, 记录按调用顺序处理
 */
@SpringJUnitConfig(QdOperLogAopTest.Config.class)
class QdOperLogAopTest {
    /**
     * Static so the recording bean and the test instances share one queue; it is not cleared
     * between tests, so each test must consume every record it causes.
     */
    static final BlockingQueue<List<Object>> LOGS = new LinkedBlockingQueue<>();

    @EnableAspectJAutoProxy
    @ComponentScan("com.we.base.log")
    static class Config {
        @Bean
        ExecutorService taskExecutor() {
            return Executors.newSingleThreadExecutor();
        }

        @Bean
        IQdOperLogProcess recordingProcess() {
            // Each record is [annotation, first argument, result, handling thread]. It reads
            // args[0], so annotated methods under test need at least one argument. Arrays.asList
            // accepts a null element, which List.of would reject.
            return (operLog, joinPoint, result) ->
                    LOGS.add(Arrays.asList(operLog, joinPoint.getArgs()[0], result, Thread.currentThread()));
        }

        /**
         * 异步线程里抛出的异常也进队列
         */
        @Bean
        AsyncConfigurer recordingErrors() {
            return new AsyncConfigurer() {
                @Override
                public AsyncUncaughtExceptionHandler getAsyncUncaughtExceptionHandler() {
                    // An exception becomes a one-element record, so a waiting test fails at get(1)
                    // at once instead of waiting out the poll timeout.
                    return (ex, method, params) -> LOGS.add(List.of(ex));
                }
            };
        }

        /**
         * With default interface-based proxying, this bean becomes a JDK proxy that implements
         * Saver, so it must be injected as Saver, not as SaverService.
         */
        @Bean
        Saver saverService() {
            return new SaverService();
        }

        @Bean
        PlainService plainService() {
            return new PlainService();
        }

        @Bean
        OnService onService() {
            return new OnService();
        }

        @Bean
        OffService offService() {
            return new OffService();
        }
    }

    /**
     * Has no interface, so Spring proxies it by subclassing; fail and plain supply the thrown and
     * unannotated cases.
     */
    @EnableQdOperLog
    static class OnService {
        @QdOperLog(moduleType = ModuleTypeEnum.EXAM, subType = 2, orgionService = "exam", QdOperTypeEnum = OperTypeEnum.UPDATE)
        public long save(String item) {
            // The length makes the logged result checkable: "abc" gives 3L.
            return item.length();
        }

        @QdOperLog(moduleType = ModuleTypeEnum.EXAM, subType = 2, orgionService = "exam", QdOperTypeEnum = OperTypeEnum.UPDATE)
        public long fail(String item) {
            throw new IllegalArgumentException(item);
        }

        public long plain(String item) {
            return 0;
        }
    }

    @EnableQdOperLog(qdOperLogMark = false)
    static class OffService {
        @QdOperLog(moduleType = ModuleTypeEnum.EXAM, subType = 2, orgionService = "exam", QdOperTypeEnum = OperTypeEnum.UPDATE)
        public long save(String item) {
            return item.length();
        }
    }

    interface Saver {
        long save(String item);
    }

    /**
     * 实现接口, 经 JDK 代理调用
     */
    @EnableQdOperLog
    static class SaverService implements Saver {
        @QdOperLog(moduleType = ModuleTypeEnum.EXAM, subType = 2, orgionService = "exam", QdOperTypeEnum = OperTypeEnum.UPDATE)
        public long save(String item) {
            return item.length();
        }
    }

    /**
     * 没有 @EnableQdOperLog
     */
    static class PlainService {
        @QdOperLog(moduleType = ModuleTypeEnum.EXAM, subType = 2, orgionService = "exam", QdOperTypeEnum = OperTypeEnum.UPDATE)
        public long save(String item) {
            return item.length();
        }
    }

    @Autowired
    Saver saver;
    @Autowired
    PlainService plainService;
    @Autowired
    OnService onService;
    @Autowired
    OffService offService;

    /**
     * 下一条到达 doLogImpl 的记录
     */
    static List<Object> nextLog() throws InterruptedException {
        // Returns null after ten seconds without a record, so a missing log surfaces as a
        // NullPointerException at the caller's get.
        return LOGS.poll(10, TimeUnit.SECONDS);
    }

    @Test
    void logsAnnotatedCallOffTheCallersThread() throws InterruptedException {
        assertEquals(3L, onService.save("abc"));
        List<Object> log = nextLog();
        QdOperLog operLog = (QdOperLog) log.get(0);
        assertEquals(ModuleTypeEnum.EXAM, operLog.moduleType());
        assertEquals(2, operLog.subType());
        assertEquals("exam", operLog.orgionService());
        assertEquals(OperTypeEnum.UPDATE, operLog.QdOperTypeEnum());
        assertEquals(List.of("abc", 3L), log.subList(1, 3));
        // A thread other than the test thread handled the record, so logging runs asynchronously.
        assertNotEquals(Thread.currentThread(), log.get(3));
    }

    @Test
    void switchedOffClassLogsNothing() throws InterruptedException {
        offService.save("off");
        onService.save("on");
        // Had offService logged, its record would arrive first and this would read "off".
        assertEquals("on", nextLog().get(1));
    }

    @Test
    void classWithoutEnableLogsNothing() throws InterruptedException {
        plainService.save("plain");
        onService.save("on");
        assertEquals("on", nextLog().get(1));
    }

    @Test
    void logsCallThroughInterfaceProxy() throws InterruptedException {
        saver.save("proxied");
        List<Object> log = nextLog();
        // "proxied" has seven characters, giving result 7L.
        assertEquals(List.of("proxied", 7L), log.subList(1, 3));
        assertEquals(ModuleTypeEnum.EXAM, ((QdOperLog) log.get(0)).moduleType());
    }

    @Test
    void thrownOrUnannotatedCallLogsNothing() throws InterruptedException {
        // Neither the thrown call nor the unannotated plain call may queue a record ahead of the
        // one for "returned".
        assertThrows(IllegalArgumentException.class, () -> onService.fail("thrown"));
        onService.plain("plain");
        onService.save("returned");
        assertEquals("returned", nextLog().get(1));
    }
}
