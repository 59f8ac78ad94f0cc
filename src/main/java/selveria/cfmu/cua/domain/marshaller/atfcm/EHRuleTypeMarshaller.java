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

/**
 * Marshals EHRuleType values by ordinal (binary) and by name (XML)
 *
 * Assigned Java type = selveria.cfmu.cua.domain.atfcm.EHRuleType
 */
public final class EHRuleTypeMarshaller extends EnumMarshaller
{
    /**
     * This class is not instantiable, provided an instance in #instance
     */
    private EHRuleTypeMarshaller()
    {
        super( selveria.cfmu.cua.domain.atfcm.EHRuleType.class );
    }

    /**
     * Create a new array with the type of element
     *
     * @param length the length of the array
     *
     * @return a newly created array
     */
    @Override
	public selveria.cfmu.cua.domain.atfcm.EHRuleType[] createArray( int length )
    {
        return new selveria.cfmu.cua.domain.atfcm.EHRuleType[length];
    }

    /**
     * @param value May be of type selveria.cfmu.cua.domain.atfcm.EHRuleType
     */
    public void marshallValue( Object value, BinaryMarshaller<?> stream, MarshallingContext context )
    {
        // This writes the ordinal, so the order of EHRuleType constants is part of the binary
        // format.
        stream.writeInt( selveria.cfmu.cua.domain.atfcm.EHRuleType.class.cast( value ).ordinal() );
    }

    @Override
	public selveria.cfmu.cua.domain.atfcm.EHRuleType unmarshallValue( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
    {
        // The int read must lie within 0 to values().length - 1, otherwise
        // ArrayIndexOutOfBoundsException is thrown.
        return selveria.cfmu.cua.domain.atfcm.EHRuleType.values()[stream.readInt()];
    }

    /**
     * @param value May be of type selveria.cfmu.cua.domain.atfcm.EHRuleType
     */
    public void toXml( Object value, XmlMarshaller stream, XmlMarshallingContext context )
    {
        // This writes the constant name. XML survives reordering constants but not renaming them.
        stream.setValue( selveria.cfmu.cua.domain.atfcm.EHRuleType.class.cast( value ).name() );
    }

    @Override
	public selveria.cfmu.cua.domain.atfcm.EHRuleType fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        // Unknown or differently cased text makes valueOf throw IllegalArgumentException.
        return selveria.cfmu.cua.domain.atfcm.EHRuleType.valueOf( stream.getValue() );
    }

    public final static EHRuleTypeMarshaller instance = new EHRuleTypeMarshaller();
}
