/*
 * Converts AirNavigationUnitNetworkAddressValidationError values to and from the framework's
 * binary and XML forms through one shared instance. In binary form a value is the constant's
 * ordinal written as an int. In XML form it is the constant's name written as the node value, so a
 * value must be read back in the same form it was written.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AirNavigationUnitNetworkAddressValidationError;

/**
 * Marshaller for AirNavigationUnitNetworkAddressValidationError
 */
public final class AirNavigationUnitNetworkAddressValidationErrorMarshaller extends EnumMarshaller
{
    /**
     * The constructor is private, so this field holds the only instance.
     */
    public static final AirNavigationUnitNetworkAddressValidationErrorMarshaller instance =
        new AirNavigationUnitNetworkAddressValidationErrorMarshaller();

    private AirNavigationUnitNetworkAddressValidationErrorMarshaller()
    {
        super(AirNavigationUnitNetworkAddressValidationError.class);
    }

    @Override
    public AirNavigationUnitNetworkAddressValidationError[] createArray(int size)
    {
        return new AirNavigationUnitNetworkAddressValidationError[size];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> marshaller, MarshallingContext context)
    {
        // The ordinal follows declaration order, so reordering or inserting constants changes what
        // already written data decodes to.
        marshaller.writeInt(AirNavigationUnitNetworkAddressValidationError.class.cast(value).ordinal());
    }

    @Override
    public AirNavigationUnitNetworkAddressValidationError unmarshallValue(BinaryUnmarshaller<?> unmarshaller,
        UnmarshallingContext context)
    {
        // A value read as 2 returns the third declared constant; a negative int or one of
        // values().length or more makes the array lookup throw ArrayIndexOutOfBoundsException.
        return AirNavigationUnitNetworkAddressValidationError.values()[unmarshaller.readInt()];
    }

    public void toXml(Object value, XmlMarshaller marshaller, XmlMarshallingContext context)
    {
        marshaller.setValue(AirNavigationUnitNetworkAddressValidationError.class.cast(value).name());
    }

    @Override
    public AirNavigationUnitNetworkAddressValidationError fromXml(XmlUnmarshaller unmarshaller,
        XmlUnmarshallingContext context)
    {
        // valueOf throws IllegalArgumentException when the text does not match a constant name
        // exactly, including in letter case.
        return AirNavigationUnitNetworkAddressValidationError.valueOf(unmarshaller.getValue());
    }
}
