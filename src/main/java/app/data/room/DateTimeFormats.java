package app.data.room;

import java.time.format.DateTimeFormatter;

/**
 * Formatter for the dates stored in the favorites table.
 */
public final class DateTimeFormats {

    /**
     * Shared by the writer and the reader; changing it would stop rows already stored from
     * parsing.
     */
    public static final DateTimeFormatter isoFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
}
