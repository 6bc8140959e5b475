/*
 * Serializes VersionedParcel fields into an android.os.Parcel as a run of framed records, each an
 * int size, an int field id and then the payload. Writers call setOutputField before each field;
 * it closes the previous record and leaves a zero size placeholder, and closeField later patches
 * in the real size. Readers call readField, which hops from header to header using those sizes,
 * and createSubParcel, which limits a nested reader to the current record. The typed reads and
 * writes pass straight to the Parcel, so reads must follow the same order as the writes.
 */
package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public final class ParcelImpl extends VersionedParcel {

    /**
     * Grows by two spaces at each nesting level in createSubParcel.
     */
    public final String indent;
    /**
     * Id from the last header readField consumed; it starts at -1, so no real field id matches
     * before a header is read.
     */
    public int nextFieldId;
    /**
     * Field whose header is still waiting for its size; -1 means no record is open, so closeField
     * does nothing.
     */
    public int currentFieldId;
    public final Parcel parcel;
    /**
     * Maps each written field id to the parcel offset of its header, for closeField to patch; a
     * repeated id overwrites the earlier offset.
     */
    public final SparseIntArray positions;
    /**
     * Offset of the next header to read, advanced by each record's size; it stays at startPosition
     * until readField reads a header.
     */
    public int readPosition;
    public final int startPosition;

    /**
     * Exclusive read limit: readField stops walking headers once readPosition reaches it.
     */
    public final int endPosition;

    public ParcelImpl(Parcel parcel, int startPosition, int endPosition, String indent, ArrayMap<String, Method> methodCache,
            ArrayMap<String, Method> otherMethodCache, ArrayMap<String, Class> classCache) {
        super(methodCache, otherMethodCache, classCache);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.readPosition = startPosition;
        this.indent = indent;
        this.positions = new SparseIntArray();
        this.currentFieldId = -1;
        this.nextFieldId = -1;
    }

    /**
     * Covers the parcel from its current data position to its data size, with fresh method and
     * class caches.
     */
    public ParcelImpl(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    @Override
    public final ParcelImpl createSubParcel() {
        Parcel parcel = this.parcel;
        // A nested reader starts where the parent left the parcel, which after a successful
        // readField is the payload just past the matched header.
        int dataPosition = parcel.dataPosition();
        int end = this.readPosition;
        // readPosition still at startPosition means no record has been read, so the child takes
        // the parent's end instead of an empty range.
        if (end == this.startPosition) {
            end = this.endPosition;
        }
        // The caches go by reference, so nested parcels fill and reuse the same entries.
        return new ParcelImpl(parcel, dataPosition, end, this.indent + "  ", this.mReadCache, this.mWriteCache,
                this.mParcelizerCache);
    }

    @Override
    public final boolean readBoolean() {
        // Any nonzero int reads as true, matching the 1 and 0 that writeBoolean writes.
        return this.parcel.readInt() != 0;
    }

    @Override
    public final byte[] readByteArray() {
        Parcel parcel = this.parcel;
        int length = parcel.readInt();
        // A negative length is the null marker that writeByteArray writes.
        if (length < 0) {
            return null;
        }
        byte[] bytes = new byte[length];
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public final int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        return this.parcel.readParcelable(ParcelImpl.class.getClassLoader());
    }

    @Override
    public final String readString() {
        return this.parcel.readString();
    }

    @Override
    public final void writeBoolean(boolean value) {
        this.parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public final void writeByteArray(byte[] bytes) {
        Parcel parcel = this.parcel;
        if (bytes != null) {
            // Parcel.writeByteArray writes its own length before the bytes, so the length appears
            // twice; readByteArray uses the first one to size the buffer that the second read
            // fills.
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public final void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public final void writeInt(int value) {
        this.parcel.writeInt(value);
    }

    @Override
    public final void writeParcelable(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void writeString(String value) {
        this.parcel.writeString(value);
    }

    @Override
    public final void writeByteArray(byte[] bytes, int offset, int length) {
        Parcel parcel = this.parcel;
        if (bytes != null) {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes, offset, length);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public final void writeLong(long value) {
        this.parcel.writeLong(value);
    }

    @Override
    public final void writeFloat(float value) {
        this.parcel.writeFloat(value);
    }

    @Override
    public final void writeDouble(double value) {
        this.parcel.writeDouble(value);
    }

    @Override
    public final void writeStrongBinder(IBinder binder) {
        this.parcel.writeStrongBinder(binder);
    }

    @Override
    public final void writeStrongInterface(IInterface iInterface) {
        this.parcel.writeStrongInterface(iInterface);
    }

    @Override
    public final void writeBundle(Bundle bundle) {
        this.parcel.writeBundle(bundle);
    }

    @Override
    public final long readLong() {
        return this.parcel.readLong();
    }

    @Override
    public final float readFloat() {
        return this.parcel.readFloat();
    }

    @Override
    public final double readDouble() {
        return this.parcel.readDouble();
    }

    @Override
    public final IBinder readStrongBinder() {
        return this.parcel.readStrongBinder();
    }

    @Override
    public final Bundle readBundle() {
        return this.parcel.readBundle(ParcelImpl.class.getClassLoader());
    }

    // Walks the field headers (size, id) until the requested field id is reached.
    @Override
    public final boolean readField(int fieldId) {
        // Each pass jumps to readPosition, reads a header and moves readPosition to the next
        // record. Example: a record at 100 with size 12 and id 2; asking for id 2 reads that
        // header, sets readPosition to 112, and the next check returns true with the parcel at the
        // payload.
        while (this.readPosition < this.endPosition) {
            int nextId = this.nextFieldId;
            if (nextId == fieldId) {
                return true;
            }

            String nextIdText = String.valueOf(nextId);
            String wantedIdText = String.valueOf(fieldId);
            // Returns false when the id just read, compared as decimal text, sorts after the
            // wanted id's text, ending the walk before the limit.
            if (nextIdText.compareTo(wantedIdText) > 0) {
                return false;
            }
            int headerPosition = this.readPosition;
            Parcel parcel = this.parcel;
            parcel.setDataPosition(headerPosition);
            int size = parcel.readInt();
            this.nextFieldId = parcel.readInt();
            this.readPosition += size;
        }
        // At the limit, the walk succeeds only if the last header read carries the wanted id.
        return this.nextFieldId == fieldId;
    }

    @Override
    public final void setOutputField(int fieldId) {
        // Closing first fills in the previous record's size; the final record still needs an
        // explicit closeField call, or its size stays 0.
        closeField();
        this.currentFieldId = fieldId;
        int dataPosition = this.parcel.dataPosition();
        // Records the header offset under the id so closeField can come back to it.
        this.positions.put(fieldId, dataPosition);
        // Placeholder size, patched by closeField once the payload is written.
        writeInt(0);
        writeInt(fieldId);
    }

    public final void closeField() {
        int fieldId = this.currentFieldId;
        if (fieldId >= 0) {
            int headerPosition = this.positions.get(fieldId);
            Parcel parcel = this.parcel;
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(headerPosition);
            // The size covers header and payload. Example: header at 100 and a 4-byte payload put
            // the position at 112, so 12 is written, the step readField adds to reach the next
            // header.
            parcel.writeInt(dataPosition - headerPosition);
            // Restores the end position so the next write appends after this payload.
            parcel.setDataPosition(dataPosition);
        }
    }
}
