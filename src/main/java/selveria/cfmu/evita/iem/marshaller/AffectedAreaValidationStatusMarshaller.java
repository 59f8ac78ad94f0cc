/*
 * Converts AffectedAreaValidationStatus constants for the marshalling framework. The binary form
 * is the constant's ordinal written as an int, and the XML form is the constant's name set as the
 * node text. The private constructor leaves the static instance as the only object, and the report
 * marshaller wraps it in an EnumTypeMarshaller for its status attribute.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.AffectedAreaValidationStatus;

public final class AffectedAreaValidationStatusMarshaller extends EnumMarshaller
{
    public static final AffectedAreaValidationStatusMarshaller instance = new AffectedAreaValidationStatusMarshaller();

    private AffectedAreaValidationStatusMarshaller()
    {
        super(AffectedAreaValidationStatus.class);
    }

    @Override
    public AffectedAreaValidationStatus[] createArray(int length)
    {
        // A negative length throws NegativeArraySizeException.
        return new AffectedAreaValidationStatus[length];
    }

    @Override
    public void marshallValue(Object o,
                              BinaryMarshaller<?> stream,
                              MarshallingContext context)
    {
        // Storing the ordinal means that inserting, removing or reordering constants changes what
        // previously written data decodes to.
        stream.writeInt(AffectedAreaValidationStatus.class.cast(o).ordinal());
    }

    @Override
    public AffectedAreaValidationStatus unmarshallValue(BinaryUnmarshaller<?> stream,
                                                        UnmarshallingContext context)
    {
        final int index = stream.readInt();

        // There is no range check: with three constants, an index of 3 or -1 throws
        // ArrayIndexOutOfBoundsException.
        return AffectedAreaValidationStatus.values()[index];
    }

    @Override
    public void toXml(Object o,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        stream.setValue(AffectedAreaValidationStatus.class.cast(o).name());
    }

    @Override
    public AffectedAreaValidationStatus fromXml(XmlUnmarshaller stream,
                                                XmlUnmarshallingContext context)
    {
        // valueOf needs the exact constant name, so renaming a constant breaks existing XML. An
        // unknown name throws IllegalArgumentException, which the report marshaller's
        // attributeFromXml rethrows because the status element itself was recognised.
        final AffectedAreaValidationStatus value = AffectedAreaValidationStatus.valueOf(stream.getValue());

        return value;
    }

}
