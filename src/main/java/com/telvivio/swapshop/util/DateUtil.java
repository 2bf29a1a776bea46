package com.telvivio.swapshop.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for the screens. Server times arrive as whole seconds since the epoch; getDate
 * turns them into a Date, and the other methods format dates or count down to an end time.
 */
public class DateUtil {

    private static final int MINUTE = 60;
    private static final int HOUR = 60 * MINUTE;
    private static final int DAY = 24 * HOUR;

    /**
     * Two chat messages further apart than this get a time header between them.
     */
    private static final int MESSAGE_TIME_GAP = 5 * MINUTE;

    private static final String ENDED = "已结束";

    /**
     * The current time with milliseconds, for log lines.
     */
    public static String now() {
        return getDay(new Date(), "yyyy-MM-dd HH:mm:ss.SSS");
    }

    /**
     * A time in seconds since the epoch as a Date.
     */
    public static Date getDate(long seconds) {
        return new Date(seconds * 1000);
    }

    /**
     * Formats date with the given SimpleDateFormat pattern; a null date gives "".
     */
    public static String getDay(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Calendar days from start to end: the same day gives 0, yesterday to today gives 1.
     */
    public static int getGapCount(Date start, Date end) {
        Calendar from = dayStart(start);
        Calendar to = dayStart(end);
        return (int) Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / (double) (DAY * 1000L));
    }

    public static boolean isToday(Date date) {
        return date != null && getGapCount(date, new Date()) == 0;
    }

    private static boolean isYesterday(Date date) {
        return date != null && getGapCount(date, new Date()) == 1;
    }

    /**
     * Label for a chat or a recent contact: today shows the time, yesterday "昨天" and the time,
     * the same year month and day, and older dates the full date.
     */
    public static String getTimeDiffDesc(Date date) {
        if (date == null) {
            return "";
        }
        if (isToday(date)) {
            return getDay(date, "HH:mm");
        }
        if (isYesterday(date)) {
            return "昨天 " + getDay(date, "HH:mm");
        }
        if (isSameYear(date, new Date())) {
            return getDay(date, "MM-dd HH:mm");
        }
        return getDay(date, "yyyy-MM-dd HH:mm");
    }

    public static String getTimeDiffDesc(int seconds) {
        return getTimeDiffDesc(getDate(seconds));
    }

    /**
     * Label for a system notice: the time for today, "昨天" for yesterday, otherwise the date.
     */
    public static String getMsgNoticeDisplay(Date date) {
        if (date == null) {
            return "";
        }
        if (isToday(date)) {
            return getDay(date, "HH:mm");
        }
        if (isYesterday(date)) {
            return "昨天";
        }
        if (isSameYear(date, new Date())) {
            return getDay(date, "MM-dd");
        }
        return getDay(date, "yyyy-MM-dd");
    }

    /**
     * Label for a comment: "刚刚" within a minute, then minutes and hours ago, "昨天" for
     * yesterday, otherwise the date.
     */
    public static String getTweetTimeDisplay(Date date) {
        if (date == null) {
            return "";
        }
        long diff = (System.currentTimeMillis() - date.getTime()) / 1000;
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (isToday(date)) {
            return diff / HOUR + "小时前";
        }
        if (isYesterday(date)) {
            return "昨天 " + getDay(date, "HH:mm");
        }
        if (isSameYear(date, new Date())) {
            return getDay(date, "MM-dd HH:mm");
        }
        return getDay(date, "yyyy-MM-dd");
    }

    public static String getTime4Tweet(long seconds) {
        return getTweetTimeDisplay(getDate(seconds));
    }

    /**
     * Date and minute of an evaluation, a balance change or a comment.
     */
    public static String getTime4Evaluation(long seconds) {
        return getDay(getDate(seconds), "yyyy-MM-dd HH:mm");
    }

    /**
     * A chat needs a time header before a message when no message comes before it (0) or the
     * previous one is more than five minutes older.
     */
    public static boolean needDisplayTime(int preTime, int curTime) {
        if (preTime <= 0) {
            return true;
        }
        return curTime - preTime > MESSAGE_TIME_GAP;
    }

    /**
     * State of the window from start to end (seconds): -1 when it is not valid (a time is 0 or
     * end is not after start), 0 before it starts, 1 while it runs, 2 once it has ended.
     */
    public static int getTimeType(long startTime, long endTime) {
        if (startTime <= 0 || endTime <= 0 || endTime <= startTime) {
            return -1;
        }
        long now = System.currentTimeMillis() / 1000;
        if (now < startTime) {
            return 0;
        }
        if (now < endTime) {
            return 1;
        }
        return 2;
    }

    /**
     * The countdown of getTimeType as one line: time to the start, time to the end, or ended.
     */
    public static String getTimeTypeString(long startTime, long endTime) {
        int type = getTimeType(startTime, endTime);
        if (type == 0) {
            return getLastTime("距离开始还剩", startTime);
        } else if (type == 1) {
            return getLastTime("距离结束还剩", endTime);
        } else if (type == 2) {
            return ENDED;
        }
        return "";
    }

    /**
     * prefix and the days, hours, minutes and seconds left until endTime, or "已结束".
     */
    public static String getLastTime(String prefix, long endTime) {
        long left = secondsLeft(endTime);
        if (left <= 0) {
            return ENDED;
        }
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        if (left >= DAY) {
            sb.append(left / DAY).append("天");
        }
        sb.append(left % DAY / HOUR).append("小时");
        sb.append(left % HOUR / MINUTE).append("分");
        sb.append(left % MINUTE).append("秒");
        return sb.toString();
    }

    /**
     * Time left on a goods item in days, hours and minutes, or "已结束".
     */
    public static String getGoodsLastTime(long endTime) {
        long left = secondsLeft(endTime);
        if (left <= 0) {
            return ENDED;
        }
        StringBuilder sb = new StringBuilder();
        if (left >= DAY) {
            sb.append(left / DAY).append("天");
        }
        if (left >= HOUR) {
            sb.append(left % DAY / HOUR).append("小时");
        }
        sb.append(left < HOUR ? Math.max(1, left / MINUTE) : left % HOUR / MINUTE).append("分钟");
        return sb.toString();
    }

    /**
     * Time left on a quoted blockchain goods item as days and a clock, or "已结束".
     */
    public static String getBlockchainLastTime(long endTime) {
        long left = secondsLeft(endTime);
        if (left <= 0) {
            return ENDED;
        }
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d",
                left % DAY / HOUR, left % HOUR / MINUTE, left % MINUTE);
        if (left >= DAY) {
            return left / DAY + "天 " + clock;
        }
        return clock;
    }

    /**
     * Time left on an order in hours and minutes; nothing left gives "0分钟".
     */
    public static String getOrderLastTimeTime(long endTime) {
        long left = Math.max(0, secondsLeft(endTime));
        StringBuilder sb = new StringBuilder();
        if (left >= HOUR) {
            sb.append(left / HOUR).append("小时");
        }
        sb.append(left % HOUR / MINUTE).append("分钟");
        return sb.toString();
    }

    private static long secondsLeft(long endTime) {
        return endTime - System.currentTimeMillis() / 1000;
    }

    private static boolean isSameYear(Date a, Date b) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR);
    }

    private static Calendar dayStart(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}
