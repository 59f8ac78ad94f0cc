/*
 * Maps CodeRouteDesignatorPrefixType constants to an int ordinal for binary output and to the
 * constant name for XML, with inverse lookups for input. The binary form depends on constant order
 * and the XML form on constant names.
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
import selveria.cfmu.aixm51.iem.CodeRouteDesignatorPrefixType;

/**
 * Enum marshaller for CodeRouteDesignatorPrefixType. It writes the ordinal in binary and the constant name in XML.
 */
public final class CodeRouteDesignatorPrefixTypeMarshaller extends EnumMarshaller {

    /**
     * Singleton; the constructor is private.
     */
    public static final CodeRouteDesignatorPrefixTypeMarshaller instance = new CodeRouteDesignatorPrefixTypeMarshaller();

    private CodeRouteDesignatorPrefixTypeMarshaller() {
        // Registers the enum class with EnumMarshaller.
        super(CodeRouteDesignatorPrefixType.class);
    }

    @Override
    public CodeRouteDesignatorPrefixType[] createArray(final int length) {
        // Returns a typed array whose elements are all null; a negative length throws
        // NegativeArraySizeException.
        return new CodeRouteDesignatorPrefixType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The written int is the constant's index in declaration order, so moving constants within
        // the enum silently changes the meaning of data already written.
        stream.writeInt(CodeRouteDesignatorPrefixType.class.cast(value).ordinal());
    }

    @Override
    public CodeRouteDesignatorPrefixType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Selects the constant at the stored index; an index with no constant throws
        // ArrayIndexOutOfBoundsException.
        return CodeRouteDesignatorPrefixType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        // A null value throws NullPointerException at name().
        stream.setValue(CodeRouteDesignatorPrefixType.class.cast(value).name());
    }

    @Override
    public CodeRouteDesignatorPrefixType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Text must equal a constant name exactly, or valueOf throws IllegalArgumentException.
        return CodeRouteDesignatorPrefixType.valueOf(stream.getValue());
    }

}
