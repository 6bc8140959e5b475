package app.data.room;

import j$.time.OffsetDateTime;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalQuery;

/**
 * Turns parsed fields into an OffsetDateTime; input without an offset makes from() throw.
 */
public final class OffsetDateTimeQuery  implements TemporalQuery {


     @Override
     public final OffsetDateTime queryFrom(final TemporalAccessor arg1) {
         return OffsetDateTime.from(arg1);
     }
}
