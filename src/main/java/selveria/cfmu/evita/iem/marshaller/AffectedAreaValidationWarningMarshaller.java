/*
 * Converts AffectedAreaValidationWarning constants: binary output is the ordinal as an int, and
 * XML output is the constant name as node text. The private constructor keeps the static instance
 * as the only object. The report marshaller puts it inside an EnumTypeMarshaller and then a set
 * marshaller to handle the warnings attribute.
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
import selveria.cfmu.evita.iem.AffectedAreaValidationWarning;

public final class AffectedAreaValidationWarningMarshaller extends EnumMarshaller
{
    public static final AffectedAreaValidationWarningMarshaller instance = new AffectedAreaValidationWarningMarshaller();

    private AffectedAreaValidationWarningMarshaller()
    {
        super(AffectedAreaValidationWarning.class);
    }

    @Override
    public AffectedAreaValidationWarning[] createArray(int length)
    {
        // Returns a typed array, so callers get AffectedAreaValidationWarning[] of the requested
        // length, not Object[].
        return new AffectedAreaValidationWarning[length];
    }

    @Override
    public void marshallValue(Object o,
                              BinaryMarshaller<?> stream,
                              MarshallingContext context)
    {
        // Because the ordinal is what gets written, changing the order or number of constants
        // changes the meaning of stored binary data.
        stream.writeInt(AffectedAreaValidationWarning.class.cast(o).ordinal());
    }

    @Override
    public AffectedAreaValidationWarning unmarshallValue(BinaryUnmarshaller<?> stream,
                                                         UnmarshallingContext context)
    {
        final int index = stream.readInt();

        // The stored int indexes values() directly; a value outside 0 to values().length - 1
        // throws ArrayIndexOutOfBoundsException.
        return AffectedAreaValidationWarning.values()[index];
    }

    @Override
    public void toXml(Object o,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        stream.setValue(AffectedAreaValidationWarning.class.cast(o).name());
    }

    @Override
    public AffectedAreaValidationWarning fromXml(XmlUnmarshaller stream,
                                                 XmlUnmarshallingContext context)
    {
        // Matching is by exact, case-sensitive constant name; any other text throws
        // IllegalArgumentException, which propagates out of the report's XML reading.
        final AffectedAreaValidationWarning value = AffectedAreaValidationWarning.valueOf(stream.getValue());

        return value;
    }

}
