/*
 * HiThreadFormatter writes "Thread:" followed by the thread's name, and "Thread:null" for a null
 * thread.
 */
package com.tordevia.log;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HiThreadFormatterTest {

    @Test
    public void threadLineNamesTheThread() {
        HiThreadFormatter f = new HiThreadFormatter();
        assertEquals("Thread:worker-1", f.format(new Thread("worker-1")));
        assertEquals("Thread:null", f.format(null));
    }
}
