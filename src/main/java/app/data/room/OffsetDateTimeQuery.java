/*
 * TemporalQuery that turns parsed date-time fields into an OffsetDateTime; OffsetDateTime.from
 * throws if the parsed value has no offset.
 */
package app.data.room;

import java.time.OffsetDateTime;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class OffsetDateTimeQuery  implements TemporalQuery {


     @Override
     public final OffsetDateTime queryFrom(final TemporalAccessor temporal) {
         return OffsetDateTime.from(temporal);
     }
}
