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
 * A discriminant type combining EH_RULE_SELECTION_BY_UID, EH_RULE_SELECTION_BY_APPLICABILITY_PERIOD, and EH_RULE_SELECTION_BY_REGULATION_ID
 *
 * Assigned Java type = selveria.cfmu.cua.domain.atfcm.EHRuleSelectionCriteria
 */
public final class EHRuleSelectionCriteriaMarshaller extends EnumMarshaller
{
    /**
     * This class is not instantiable, provided an instance in #instance
     */
    private EHRuleSelectionCriteriaMarshaller()
    {
        super( selveria.cfmu.cua.domain.atfcm.EHRuleSelectionCriteria.class );
    }

    /**
     * Create a new array with the type of element
     *
     * @param length the length of the array
     *
     * @return a newly created array
     */
    @Override
	public selveria.cfmu.cua.domain.atfcm.EHRuleSelectionCriteria[] createArray( int length )
    {
        return new selveria.cfmu.cua.domain.atfcm.EHRuleSelectionCriteria[length];
    }

    /**
     * @param value May be of type selveria.cfmu.cua.domain.atfcm.EHRuleSelectionCriteria
     */
    public void marshallValue( Object value, BinaryMarshaller<?> stream, MarshallingContext context )
    {
        // The binary form is the constant's ordinal as an int. Reordering or inserting constants
        // therefore changes what existing data decodes to. A value of any other type fails the
        // cast with ClassCastException.
        stream.writeInt( selveria.cfmu.cua.domain.atfcm.EHRuleSelectionCriteria.class.cast( value ).ordinal() );
    }

    @Override
	public selveria.cfmu.cua.domain.atfcm.EHRuleSelectionCriteria unmarshallValue( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
    {
        // This reads an ordinal written by marshallValue. An int outside 0 to values().length - 1
        // throws ArrayIndexOutOfBoundsException.
        return selveria.cfmu.cua.domain.atfcm.EHRuleSelectionCriteria.values()[stream.readInt()];
    }

    /**
     * @param value May be of type selveria.cfmu.cua.domain.atfcm.EHRuleSelectionCriteria
     */
    public void toXml( Object value, XmlMarshaller stream, XmlMarshallingContext context )
    {
        // The XML form is the constant's name. Existing XML survives reordering constants but not
        // renaming them.
        stream.setValue( selveria.cfmu.cua.domain.atfcm.EHRuleSelectionCriteria.class.cast( value ).name() );
    }

    @Override
	public selveria.cfmu.cua.domain.atfcm.EHRuleSelectionCriteria fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        // valueOf throws IllegalArgumentException for text that matches no constant name exactly,
        // case included.
        return selveria.cfmu.cua.domain.atfcm.EHRuleSelectionCriteria.valueOf( stream.getValue() );
    }

    public final static EHRuleSelectionCriteriaMarshaller instance = new EHRuleSelectionCriteriaMarshaller();
}
