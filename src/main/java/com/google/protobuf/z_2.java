/*
 * Keeps a map of field descriptors to values and supplies the per-element wire routines that go
 * with it. Values come in through c, which checks each one with d against the descriptor's Java
 * type and copies repeated lists before storing them in the map held in a. The method b freezes
 * the set once: nested generated messages become immutable, repeated lists and the map's two
 * backing maps are wrapped unmodifiable, and the flag b makes later calls return at once. The
 * static a and e size and write one element with its tag, so a change to one case needs the
 * matching change in the other.
 */
package com.google.protobuf;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public final class z_2 {
    /**
     * Set to true at the end of b; once true, further calls to b do nothing.
     */
    public boolean b;
    /**
     * Descriptor-to-value storage; every pass over the contents walks both the indexed entries
     * from c(index) and the entries from d(), and its flag i records that its maps have been
     * wrapped.
     */
    public final B0_2 a;

    static {
        new z_2(0);
    }

    public z_2() {
        this.a = new B0_2(16);
    }

    /**
     * Builds an empty set and freezes it straight away; the second call to b returns immediately
     * because the first one already set b.
     */
    public z_2(int i) {
        B0_2 fieldMap = new B0_2(0);
        this.a = fieldMap;
        b();
        b();
    }

    /** Serialized size of one element of the given type, tag included. */
    public static int a(Y0_2 fieldType, int i, Object obj) {
        // Starts at 1 because case 7 (bool) leaves size untouched, so a bool costs one byte plus
        // the tag; every other case overwrites this value.
        int size = 1;
        int tagSize = CodedOutputStream.r0(i);
        // A group is framed by a start tag and an end tag, as e writes them, so the tag cost is
        // counted twice.
        if (fieldType == Y0_2.GROUP) {
            tagSize *= 2;
        }
        int serializedSize;
        int lengthSize;
        switch (fieldType.ordinal()) {
            // In the fixed-width cases the cast only checks the value's type, so a wrong type
            // throws ClassCastException and null throws NullPointerException; the size is a
            // constant 8 or 4 bytes.
            case 0:
                {
                    ((Double) obj).getClass();
                    Logger logger = CodedOutputStream.d;
                    size = 8;
                    break;
                }
            case 1:
                {
                    ((Float) obj).getClass();
                    Logger logger = CodedOutputStream.d;
                    size = 4;
                    break;
                }
            case 2:
                size = CodedOutputStream.v0((Long) obj);
                break;
            case 3:
                size = CodedOutputStream.v0((Long) obj);
                break;
            case 4:
                size = CodedOutputStream.j0((Integer) obj);
                break;
            case 5:
                {
                    ((Long) obj).getClass();
                    Logger logger = CodedOutputStream.d;
                    size = 8;
                    break;
                }
            case 6:
                {
                    ((Integer) obj).getClass();
                    Logger logger = CodedOutputStream.d;
                    size = 4;
                    break;
                }
            case 7:
                {
                    ((Boolean) obj).getClass();
                    Logger logger = CodedOutputStream.d;
                    break;
                }
            case 8:
                // Text may already be held as a ByteString, in which case that form is sized
                // instead of a String.
                size = obj instanceof ByteString ? CodedOutputStream.b0((ByteString) obj) : CodedOutputStream.q0((String) obj);
                break;
            case 9:
                {
                    MessageLite messageLite = (MessageLite) obj;
                    Logger logger = CodedOutputStream.d;
                    size = messageLite.getSerializedSize();
                    break;
                }
            // A nested message here is length-prefixed: its serialized size plus the bytes t0
            // gives for writing that size.
            case 10:
                {
                    MessageLite messageLite = (MessageLite) obj;
                    Logger logger = CodedOutputStream.d;
                    serializedSize = messageLite.getSerializedSize();
                    lengthSize = CodedOutputStream.t0(serializedSize);
                    size = lengthSize + serializedSize;
                    break;
                }
            // Bytes may arrive as a ByteString or a raw array; the array is sized as its length
            // plus the prefix t0 gives for that length.
            case 11:
                {
                    if (obj instanceof ByteString) {
                        size = CodedOutputStream.b0((ByteString) obj);
                        break;
                    }
                    byte[] bArr = (byte[]) obj;
                    Logger logger = CodedOutputStream.d;
                    serializedSize = bArr.length;
                    lengthSize = CodedOutputStream.t0(serializedSize);
                    size = lengthSize + serializedSize;
                    break;
                }
            case 12:
                size = CodedOutputStream.t0((Integer) obj);
                break;
            case 13:
                // An M_2 is sized by its getNumber(), a bare Integer by its own value, so both
                // forms cost the same for equal numbers.
                size = obj instanceof M_2 ? CodedOutputStream.j0(((M_2) obj).getNumber()) : CodedOutputStream.j0(((Integer) obj).intValue());
                break;
            case 14:
                {
                    ((Integer) obj).getClass();
                    Logger logger = CodedOutputStream.d;
                    size = 4;
                    break;
                }
            case 15:
                {
                    ((Long) obj).getClass();
                    Logger logger = CodedOutputStream.d;
                    size = 8;
                    break;
                }
            case 16:
                {
                    // ZigZag encoding
                    int intValue = (Integer) obj;
                    // Maps small magnitudes of either sign to small values: -1 gives (-1 >> 31) ^
                    // (-1 << 1) = -1 ^ -2 = 1, and 1 gives 0 ^ 2 = 2.
                    size = CodedOutputStream.t0(intValue >> 31 ^ intValue << 1);
                    break;
                }
            case 17:
                {
                    // ZigZag encoding
                    long longValue = (Long) obj;
                    // Same mapping on 64 bits: -2 gives -1 ^ -4 = 3, and 0 stays 0.
                    size = CodedOutputStream.v0(longValue >> 63 ^ longValue << 1);
                    break;
                }
            default:
                throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
        }
        // Tag bytes are added last, so a double costs 8 plus its tag and a group's tag is counted
        // doubled.
        return size + tagSize;
    }

    /** Throws if the value does not match the field's Java type. */
    public static void d(F_2 fieldDescriptor, Object obj) {
        Y0_2 fieldType = fieldDescriptor.g;
        Charset charset = Internal.a;
        // Dereferences obj so a null value fails with NullPointerException before any type test.
        obj.getClass();
        // The switch follows the Java type in fieldType.f, not the wire type, so several wire
        // types share one check.
        int ordinal = fieldType.f.ordinal();
        boolean allowed = true;
        boolean matches = false;
        switch (ordinal) {
            case 0:
                matches = obj instanceof Integer;
                break;
            case 1:
                matches = obj instanceof Long;
                break;
            case 2:
                matches = obj instanceof Float;
                break;
            case 3:
                matches = obj instanceof Double;
                break;
            case 4:
                matches = obj instanceof Boolean;
                break;
            case 5:
                matches = obj instanceof String;
                break;
            case 6:
                // Accepts exactly the two byte forms that a and e handle in case 11.
                if (!(obj instanceof ByteString) && !(obj instanceof byte[])) {
                    allowed = false;
                    matches = allowed;
                    break;
                }
                matches = allowed;
                break;
            case 7:
                // Accepts an Integer or an M_2, the two forms a and e handle in case 13.
                if (!(obj instanceof Integer) && !(obj instanceof M_2)) {
                    allowed = false;
                    matches = allowed;
                    break;
                }
                matches = allowed;
                break;
            case 8:
                matches = obj instanceof MessageLite;
                break;
            // Any other ordinal leaves matches false, so the value is rejected.
            default:
                break;
        }
        // The message names the field number, the expected Java type and the actual class, e.g. a
        // Long given to an int field reports java.lang.Long.
        if (!matches) {
            throw new IllegalArgumentException(String.format("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n", Integer.valueOf(fieldDescriptor.f), fieldDescriptor.g.f, obj.getClass().getName()));
        }
    }

    /** Writes one element of the given type together with its tag. */
    public static void e(CodedOutputStream codedOutputStream, Y0_2 fieldType, int i, Object obj) throws IOException {
        // A group has no length prefix: the message is written between tags with wire types 3 and
        // 4 under the same field number, which is why a doubles the tag size.
        if (fieldType == Y0_2.GROUP) {
            MessageLite messageLite = (MessageLite) obj;
            codedOutputStream.M0(i, 3);
            messageLite.writeTo(codedOutputStream);
            codedOutputStream.M0(i, 4);
        } else {
            codedOutputStream.M0(i, fieldType.g);
            switch (fieldType.ordinal()) {
                case 0:
                    // The raw bit patterns are written, so NaN payload bits are kept unchanged.
                    codedOutputStream.F0(Double.doubleToRawLongBits((Double) obj));
                    break;
                case 1:
                    codedOutputStream.D0(Float.floatToRawIntBits((Float) obj));
                    break;
                case 2:
                    codedOutputStream.Q0((Long) obj);
                    break;
                case 3:
                    codedOutputStream.Q0((Long) obj);
                    break;
                case 4:
                    codedOutputStream.H0((Integer) obj);
                    break;
                case 5:
                    codedOutputStream.F0((Long) obj);
                    break;
                case 6:
                    codedOutputStream.D0((Integer) obj);
                    break;
                case 7:
                    // A bool becomes the single byte 1 or 0, the one byte a counts for it.
                    codedOutputStream.x0((byte) (((Boolean) obj).booleanValue() ? 1 : 0));
                    break;
                case 8:
                    if (obj instanceof ByteString) {
                        codedOutputStream.B0((ByteString) obj);
                        break;
                    }
                    codedOutputStream.L0((String) obj);
                    break;
                case 9:
                    ((MessageLite) obj).writeTo(codedOutputStream);
                    break;
                case 10:
                    codedOutputStream.J0((MessageLite) obj);
                    break;
                case 11:
                    {
                        if (obj instanceof ByteString) {
                            codedOutputStream.B0((ByteString) obj);
                            break;
                        }
                        byte[] bArr = (byte[]) obj;
                        codedOutputStream.z0(bArr, bArr.length);
                        break;
                    }
                case 12:
                    codedOutputStream.O0((Integer) obj);
                    break;
                case 13:
                    if (obj instanceof M_2) {
                        codedOutputStream.H0(((M_2) obj).getNumber());
                        break;
                    }
                    codedOutputStream.H0((Integer) obj);
                    break;
                case 14:
                    codedOutputStream.D0((Integer) obj);
                    break;
                case 15:
                    codedOutputStream.F0((Long) obj);
                    break;
                case 16:
                    {
                        // ZigZag encoding
                        int intValue = (Integer) obj;
                        // Same mapping as in a, so the bytes written match the size a reported.
                        codedOutputStream.O0(intValue >> 31 ^ intValue << 1);
                        break;
                    }
                case 17:
                    {
                        // ZigZag encoding
                        long longValue = (Long) obj;
                        codedOutputStream.Q0(longValue >> 63 ^ longValue << 1);
                        break;
                    }
                default:
                    break;
            }
        }
    }

    /** Makes nested messages and repeated lists immutable and freezes the map. */
    public final void b() {
        if (this.b) {
            return;
        }
        int i = 0;
        int j = 0;
        B0_2 fieldMap;
        // First pass calls makeImmutable on every GeneratedMessageLite value among the entries
        // reached through c; this runs even when the map's own flag i is already set.
        while (true) {
            fieldMap = this.a;
            if (j >= fieldMap.g.size()) {
                break;
            }
            Map.Entry entry = fieldMap.c(j);
            if (entry.getValue() instanceof GeneratedMessageLite) {
                ((GeneratedMessageLite) entry.getValue()).makeImmutable();
            }
            j++;
        }
        // Skipped once the map's flag i is set, so lists are not wrapped a second time; repeated
        // fields (h true) are rewritten in place in both the indexed entries and those from d().
        if (!fieldMap.i) {
            for (; i < fieldMap.g.size(); i++) {
                Map.Entry entry = fieldMap.c(i);
                if (((F_2) entry.getKey()).h) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            for (Object item : fieldMap.d()) {
                Map.Entry entry = (Map.Entry) item;
                if (((F_2) entry.getKey()).h) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        if (!fieldMap.i) {
            // An empty map is replaced by the shared empty map and any other by an unmodifiable
            // view; setting i afterwards marks the map as frozen.
            fieldMap.h = fieldMap.h.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(fieldMap.h);
            fieldMap.k = fieldMap.k.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(fieldMap.k);
            fieldMap.i = true;
        }
        this.b = true;
    }

    /** Stores a value after checking its type; repeated values are copied first. */
    public final void c(F_2 fieldDescriptor, Object obj) {
        // For a repeated descriptor the value must be a List; it is copied into a new ArrayList so
        // later changes to the caller's list do not reach the stored one, and each element is
        // checked on its own.
        if (fieldDescriptor.h) {
            if (!(obj instanceof List)) {
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }
            ArrayList arrayList = new ArrayList<>();
            arrayList.addAll((List) obj);
            for (Object element : arrayList) {
                d(fieldDescriptor, element);
            }
            obj = arrayList;
        } else {
            // d throws IllegalArgumentException before anything is stored, so a rejected value,
            // single or repeated, leaves the map unchanged.
            d(fieldDescriptor, obj);
        }
        this.a.f(fieldDescriptor, obj);
    }

    /**
     * Copies through c into a fresh mutable set: repeated lists become new ArrayLists while
     * element objects, nested messages included, are shared, and the copy is not frozen even when
     * this one is.
     */
    @Override
    public final Object clone() {
        z_2 copy = new z_2();
        int i = 0;
        B0_2 fieldMap;
        while (true) {
            fieldMap = this.a;
            if (i >= fieldMap.g.size()) {
                break;
            }
            Map.Entry entry = fieldMap.c(i);
            copy.c((F_2) entry.getKey(), entry.getValue());
            i++;
        }
        for (Object item : fieldMap.d()) {
            Map.Entry entry = (Map.Entry) item;
            copy.c((F_2) entry.getKey(), entry.getValue());
        }
        return copy;
    }

    /**
     * Equality depends only on the two maps; the frozen flag b plays no part.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof z_2)) {
            return false;
        }
        return this.a.equals(((z_2) obj).a);
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }
}
