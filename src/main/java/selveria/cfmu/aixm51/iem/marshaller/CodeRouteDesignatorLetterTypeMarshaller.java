/*
 * Handles CodeRouteDesignatorLetterType in both formats: binary writes and reads the ordinal as an
 * int, and XML writes and reads the constant name. Reordering the constants changes the meaning of
 * binary data, and renaming them breaks XML data.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.aixm51.iem.CodeRouteDesignatorLetterType;

/**
 * Enum marshaller for CodeRouteDesignatorLetterType. It writes the ordinal in binary and the constant name in XML.
 */
public final class CodeRouteDesignatorLetterTypeMarshaller extends EnumMarshaller {

    /**
     * The one shared instance of this marshaller.
     */
    public static final CodeRouteDesignatorLetterTypeMarshaller instance = new CodeRouteDesignatorLetterTypeMarshaller();

    private CodeRouteDesignatorLetterTypeMarshaller() {
        // Passes CodeRouteDesignatorLetterType.class to the base EnumMarshaller.
        super(CodeRouteDesignatorLetterType.class);
    }

    @Override
    public CodeRouteDesignatorLetterType[] createArray(final int length) {
        // Typed array sized by length, with every slot null.
        return new CodeRouteDesignatorLetterType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Cast then ordinal: a value of another type throws ClassCastException and null throws
        // NullPointerException. A constant declared sixth is written as 5.
        stream.writeInt(CodeRouteDesignatorLetterType.class.cast(value).ordinal());
    }

    @Override
    public CodeRouteDesignatorLetterType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Looks the int up by position in values(); an index that is negative or past the last
        // constant throws ArrayIndexOutOfBoundsException.
        return CodeRouteDesignatorLetterType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        // Writes the Java constant name as the element's text.
        stream.setValue(CodeRouteDesignatorLetterType.class.cast(value).name());
    }

    @Override
    public CodeRouteDesignatorLetterType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // valueOf matches names exactly and case-sensitively, throwing IllegalArgumentException
        // when nothing matches.
        return CodeRouteDesignatorLetterType.valueOf(stream.getValue());
    }

}
