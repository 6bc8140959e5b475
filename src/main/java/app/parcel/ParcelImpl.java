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

/**
 * Each field is written as a size int, an id int, then its payload. The size counts the 8-byte
 * header too.
 */
public final class ParcelImpl extends VersionedParcel {

    public final String indent;
    public int nextFieldId;
    public int pendingHeaderPosition;
    public final Parcel parcel;
    public final SparseIntArray positions;
    public int readPosition;
    public final int startPosition;

    public final int endPosition;

    public ParcelImpl(Parcel parcel, int i, int i2, String str, ArrayMap<String, Method> methodCache,
            ArrayMap<String, Method> otherMethodCache, ArrayMap<String, Class> classCache) {
        super(methodCache, otherMethodCache, classCache);
        this.parcel = parcel;
        this.startPosition = i;
        this.endPosition = i2;
        this.readPosition = i;
        this.indent = str;
        this.positions = new SparseIntArray();
        // -1 means no field is open for writing and no header has been read yet.
        this.pendingHeaderPosition = -1;
        this.nextFieldId = -1;
    }

    public ParcelImpl(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    @Override
    public final ParcelImpl createSubParcel() {
        // The nested reader starts at the current position. It stops at the end of the current
        // field, or at this reader's end when no field has been sought yet.
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int end = this.readPosition;
        if (end == this.startPosition) {
            end = this.endPosition;
        }
        return new ParcelImpl(parcel, dataPosition, end, this.indent + "  ", this.mReadCache, this.mWriteCache,
                this.mParcelizerCache);
    }

    @Override
    public final boolean readBoolean() {
        // Any nonzero int reads as true.
        return this.parcel.readInt() != 0;
    }

    @Override
    public final byte[] readByteArray() {
        // A negative length stands for a null array, matching the -1 written by writeByteArray.
        Parcel parcel = this.parcel;
        int readInt = parcel.readInt();
        if (readInt < 0) {
            return null;
        }
        byte[] bArr = new byte[readInt];
        parcel.readByteArray(bArr);
        return bArr;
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
    public final void writeBoolean(boolean z) {
        this.parcel.writeInt(z ? 1 : 0);
    }

    @Override
    public final void writeByteArray(byte[] bArr) {
        Parcel parcel = this.parcel;
        if (bArr != null) {
            parcel.writeInt(bArr.length);
            parcel.writeByteArray(bArr);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public final void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public final void writeInt(int i) {
        this.parcel.writeInt(i);
    }

    @Override
    public final void writeParcelable(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void writeString(String str) {
        this.parcel.writeString(str);
    }

    @Override
    public final void writeByteArray(byte[] bArr, int offset, int length) {
        Parcel parcel = this.parcel;
        if (bArr != null) {
            parcel.writeInt(bArr.length);
            parcel.writeByteArray(bArr, offset, length);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public final void writeLong(long l) {
        this.parcel.writeLong(l);
    }

    @Override
    public final void writeFloat(float f) {
        this.parcel.writeFloat(f);
    }

    @Override
    public final void writeDouble(double d) {
        this.parcel.writeDouble(d);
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
    public final boolean readField(int i) {
        while (this.readPosition < this.endPosition) {
            int i2 = this.nextFieldId;
            if (i2 == i) {
                return true;
            }

            String valueOf = String.valueOf(i2);
            String valueOf2 = String.valueOf(i);
            if (valueOf.compareTo(valueOf2) > 0) {
                return false;
            }
            // Jump to the next header and advance readPosition by its size. Example: a header at
            // 100 with 12 payload bytes has size 20, so the next header is at 120.
            int i3 = this.readPosition;
            Parcel parcel = this.parcel;
            parcel.setDataPosition(i3);
            int readInt = parcel.readInt();
            this.nextFieldId = parcel.readInt();
            this.readPosition += readInt;
        }
        return this.nextFieldId == i;
    }

    @Override
    public final void setOutputField(int i) {
        // Closes the previous field before opening this one, so each field ends where the next
        // begins.
        closeField();
        // Holds the open field's id, which is the key into positions.
        this.pendingHeaderPosition = i;
        int dataPosition = this.parcel.dataPosition();
        this.positions.put(i, dataPosition);
        // Placeholder size, patched by closeField once the payload is written.
        writeInt(0);
        writeInt(i);
    }

    public final void closeField() {
        int i = this.pendingHeaderPosition;
        if (i >= 0) {
            int i2 = this.positions.get(i);
            Parcel parcel = this.parcel;
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(i2);
            // Back-patches the size, then restores the write position so later writes append.
            parcel.writeInt(dataPosition - i2);
            parcel.setDataPosition(dataPosition);
        }
    }
}
