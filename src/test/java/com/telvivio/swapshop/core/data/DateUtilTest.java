package com.telvivio.swapshop.core.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telvivio.swapshop.util.DateUtil;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The rules of DateUtil that the screens rest on: the state of a sale window, the chat time header, the day labels
 * and the countdowns. Times are taken relative to now, as the screens pass them.
 */
public class DateUtilTest {

    private static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /** Today at the given hour and minute. */
    private static Date today(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    private static Date daysBefore(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_MONTH, -days);
        return c.getTime();
    }

    @Test
    public void timeWindowStates() {
        long now = nowSeconds();
        assertEquals(-1, DateUtil.getTimeType(0, now + 100));
        assertEquals(-1, DateUtil.getTimeType(now + 100, now + 100));
        assertEquals(0, DateUtil.getTimeType(now + 3600, now + 7200));
        assertEquals(1, DateUtil.getTimeType(now - 3600, now + 3600));
        assertEquals(2, DateUtil.getTimeType(now - 7200, now - 3600));
        assertEquals("已结束", DateUtil.getTimeTypeString(now - 7200, now - 3600));
        assertTrue(DateUtil.getTimeTypeString(now + 3600, now + 7200).startsWith("距离开始还剩"));
        assertTrue(DateUtil.getTimeTypeString(now - 3600, now + 5400).startsWith("距离结束还剩1小时"));
    }

    @Test
    public void chatTimeHeaderAfterFiveMinutes() {
        assertTrue(DateUtil.needDisplayTime(0, 1000));
        assertFalse(DateUtil.needDisplayTime(1000, 1300));
        assertTrue(DateUtil.needDisplayTime(1000, 1301));
    }

    @Test
    public void dayLabels() {
        Date yesterdayNoon = daysBefore(today(12, 0), 1);
        assertEquals("昨天 12:00", DateUtil.getTimeDiffDesc(yesterdayNoon));
        assertEquals("昨天", DateUtil.getMsgNoticeDisplay(yesterdayNoon));
        Date now = new Date();
        assertEquals(new SimpleDateFormat("HH:mm", Locale.CHINA).format(now), DateUtil.getTimeDiffDesc(now));
        Date old = daysBefore(today(8, 5), 800);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(old) + " 08:05",
                DateUtil.getTimeDiffDesc(old));
        // Calendar days, not 24-hour spans: two minutes across midnight are one day apart.
        assertEquals(1, DateUtil.getGapCount(daysBefore(today(23, 59), 1), today(0, 1)));
        assertEquals(0, DateUtil.getGapCount(today(0, 1), today(23, 59)));
    }

    @Test
    public void commentLabels() {
        long now = nowSeconds();
        assertEquals("刚刚", DateUtil.getTime4Tweet(now - 10));
        assertEquals("5分钟前", DateUtil.getTime4Tweet(now - 330));
        assertEquals("昨天 12:00", DateUtil.getTweetTimeDisplay(daysBefore(today(12, 0), 1)));
    }

    @Test
    public void countdowns() {
        long now = nowSeconds();
        // 1 day 2 hours 3 minutes and half a minute: a second more or less does not change the minutes.
        long end = now + 86400 + 2 * 3600 + 3 * 60 + 30;
        assertEquals("1天2小时3分钟", DateUtil.getGoodsLastTime(end));
        assertEquals("26小时3分钟", DateUtil.getOrderLastTimeTime(end));
        assertEquals("1分钟", DateUtil.getGoodsLastTime(now + 30));
        assertEquals("已结束", DateUtil.getGoodsLastTime(now - 1));
        assertEquals("已结束", DateUtil.getLastTime("距离结束还剩", now - 1));
        assertEquals("0分钟", DateUtil.getOrderLastTimeTime(now - 60));
        assertTrue(DateUtil.getBlockchainLastTime(end).startsWith("1天 02:03:"));
    }
}
