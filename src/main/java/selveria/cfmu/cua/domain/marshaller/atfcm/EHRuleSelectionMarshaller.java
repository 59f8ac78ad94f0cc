/*
 * Encodes and decodes an EHRuleSelection union, which carries one of three members chosen by an
 * EHRuleSelectionCriteria discriminant: an int UID, an applicability-period value, or a regulation
 * id string. The binary form writes the discriminant first and then only the member it selects,
 * and reading follows the same order. The XML form is a single child element named after the
 * discriminant constant and holding the member value. initialise creates the discriminant and
 * member marshallers that the other methods depend on, so it has to run before any of them.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ChoiceMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnionMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Contains the ref to the reg byUid, by regulation id or by applicability period
 *
 * Assigned Java type = selveria.cfmu.cua.domain.atfcm.EHRuleSelection
 */
public final class EHRuleSelectionMarshaller extends UnionMarshaller
{
    /**
     * This class is not instantiated directly, but its instance is created in its instance field
     */
    protected EHRuleSelectionMarshaller( Class<?> type )
    {
        super( type );
    }

	protected void initialise()
    {
        // The discriminant encoder is built on the shared criteria enum marshaller, and unmarshall
        // casts what it returns back to EHRuleSelectionCriteria.
        _discriminant = new EnumTypeMarshaller( EHRuleSelectionCriteriaMarshaller.instance );

        // There is one choice marshaller per union member, each wrapping that member's own type
        // marshaller: int for the UID, the applicability-period type marshaller, and string for
        // the regulation id.
        _EH_RULE_SELECTION_BY_UID = new ChoiceMarshaller<>( IntTypeMarshaller.instance );
        _EH_RULE_SELECTION_BY_APPLICABILITY_PERIOD = new ChoiceMarshaller<>( EHRuleSelectionByApplicabilityPeriodMarshaller.instance.getTypeMarshaller() );
        _EH_RULE_SELECTION_BY_REGULATION_ID = new ChoiceMarshaller<>( StringTypeMarshaller.instance );
    }

	public void marshall( Object o, BinaryMarshaller<?> stream, MarshallingContext context )
    {
        // Any object that is not an EHRuleSelection fails here with a ClassCastException.
        selveria.cfmu.cua.domain.atfcm.EHRuleSelection value = selveria.cfmu.cua.domain.atfcm.EHRuleSelection.class.cast( o );

        selveria.cfmu.cua.domain.atfcm.EHRuleSelectionCriteria discriminant = value.getDiscriminant();

        // A union without a discriminant can't be written, because the reader needs it to know
        // which member follows; the exception is raised before anything reaches the stream.
        if( discriminant == null )
        {
            throw new MarshallerException( "Discriminator selveria.cfmu.cua.domain.atfcm.EHRuleSelectionCriteria is not set in union EHRuleSelection" );
        }
        else
        {
            _discriminant.marshall( discriminant, stream, context );
        }

        // Only the member that matches the discriminant is written and the other getters are never
        // called; for example, BY_REGULATION_ID with id "R1" gives the discriminant followed by
        // the string "R1" and nothing else.
        switch( discriminant )
        {
        case EH_RULE_SELECTION_BY_UID:
            _EH_RULE_SELECTION_BY_UID.marshall( value.getEH_RULE_SELECTION_BY_UID(), stream, context );
            break;

        case EH_RULE_SELECTION_BY_APPLICABILITY_PERIOD:
            _EH_RULE_SELECTION_BY_APPLICABILITY_PERIOD.marshall( value.getEH_RULE_SELECTION_BY_APPLICABILITY_PERIOD(), stream, context );
            break;

        case EH_RULE_SELECTION_BY_REGULATION_ID:
            _EH_RULE_SELECTION_BY_REGULATION_ID.marshall( value.getEH_RULE_SELECTION_BY_REGULATION_ID(), stream, context );
            break;

        default:
        }
    }

    @Override
    public selveria.cfmu.cua.domain.atfcm.EHRuleSelection unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
    {
        // Creates an empty union and fills it through the overload below.
        selveria.cfmu.cua.domain.atfcm.EHRuleSelection value = new selveria.cfmu.cua.domain.atfcm.EHRuleSelection();
        unmarshall( value, stream, context );
        return value;
    }

    protected void unmarshall( selveria.cfmu.cua.domain.atfcm.EHRuleSelection value, BinaryUnmarshaller<?> stream, UnmarshallingContext context )
    {
        // The discriminant is read first, mirroring the write order in marshall, because it
        // decides how the following bytes are read.
        selveria.cfmu.cua.domain.atfcm.EHRuleSelectionCriteria discriminant = ( selveria.cfmu.cua.domain.atfcm.EHRuleSelectionCriteria ) _discriminant.unmarshall( stream, context );

        if( discriminant == null )
        {
            throw new MarshallerException( "Discriminator selveria.cfmu.cua.domain.atfcm.EHRuleSelectionCriteria is not set in union EHRuleSelection" );
        }

        // Only the setter for the selected member is called; the UID case uses unmarshallInt to
        // get a primitive int.
        switch( discriminant )
        {
        case EH_RULE_SELECTION_BY_UID:
            value.setEH_RULE_SELECTION_BY_UID( _EH_RULE_SELECTION_BY_UID.unmarshallInt( stream, context ) );
            break;

        case EH_RULE_SELECTION_BY_APPLICABILITY_PERIOD:
            value.setEH_RULE_SELECTION_BY_APPLICABILITY_PERIOD( ( selveria.cfmu.cua.domain.atfcm.EHRuleSelectionByApplicabilityPeriod ) _EH_RULE_SELECTION_BY_APPLICABILITY_PERIOD.unmarshall( stream, context ) );
            break;

        case EH_RULE_SELECTION_BY_REGULATION_ID:
            value.setEH_RULE_SELECTION_BY_REGULATION_ID( ( String ) _EH_RULE_SELECTION_BY_REGULATION_ID.unmarshall( stream, context ) );
            break;

        default:
        }
    }

    public void toXml( Object o, XmlMarshaller stream, XmlMarshallingContext context )
    {
        selveria.cfmu.cua.domain.atfcm.EHRuleSelection value = selveria.cfmu.cua.domain.atfcm.EHRuleSelection.class.cast( o );

        // Unlike marshall, this has no explicit null check, so a null discriminant makes the
        // switch throw NullPointerException; for example, a UID selection becomes an
        // EH_RULE_SELECTION_BY_UID element holding the int.
        switch( value.getDiscriminant() )
        {
        case EH_RULE_SELECTION_BY_UID:
            stream.startNode( selveria.cfmu.cua.domain.atfcm.EHRuleSelectionCriteria.EH_RULE_SELECTION_BY_UID.name() );
            // The UID is written straight through the int type marshaller rather than through
            // _EH_RULE_SELECTION_BY_UID, and choiceFromXml reads it back the same way with the
            // same false argument.
            IntTypeMarshaller.instance.toXml( value.getEH_RULE_SELECTION_BY_UID(), false, stream, context );
            stream.endNode();
            break;

        case EH_RULE_SELECTION_BY_APPLICABILITY_PERIOD:
            stream.startNode( selveria.cfmu.cua.domain.atfcm.EHRuleSelectionCriteria.EH_RULE_SELECTION_BY_APPLICABILITY_PERIOD.name() );
            _EH_RULE_SELECTION_BY_APPLICABILITY_PERIOD.toXml( value.getEH_RULE_SELECTION_BY_APPLICABILITY_PERIOD(), stream, context );
            stream.endNode();
            break;

        case EH_RULE_SELECTION_BY_REGULATION_ID:
            stream.startNode( selveria.cfmu.cua.domain.atfcm.EHRuleSelectionCriteria.EH_RULE_SELECTION_BY_REGULATION_ID.name() );
            _EH_RULE_SELECTION_BY_REGULATION_ID.toXml( value.getEH_RULE_SELECTION_BY_REGULATION_ID(), stream, context );
            stream.endNode();
            break;

        default:
        }
    }

    @Override
    public selveria.cfmu.cua.domain.atfcm.EHRuleSelection fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        selveria.cfmu.cua.domain.atfcm.EHRuleSelection value = new selveria.cfmu.cua.domain.atfcm.EHRuleSelection();

        // The union is one child element: moveDown enters it so choiceFromXml can read its name,
        // and moveUp returns the stream to the caller's level.
        stream.moveDown();
        choiceFromXml( value, stream, context );
        stream.moveUp();

        return value;
    }

    protected boolean choiceFromXml( selveria.cfmu.cua.domain.atfcm.EHRuleSelection value, XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        boolean result = false;

        // valueOf itself throws IllegalArgumentException for a name that is not a constant, so the
        // "No choice" exception below is reached only for a constant that has no case here.
        selveria.cfmu.cua.domain.atfcm.EHRuleSelectionCriteria choice = selveria.cfmu.cua.domain.atfcm.EHRuleSelectionCriteria.valueOf( stream.getNodeName() );

        switch( choice )
        {
        case EH_RULE_SELECTION_BY_UID:
            value.setEH_RULE_SELECTION_BY_UID( IntTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) );
            result = true;
            break;

        case EH_RULE_SELECTION_BY_APPLICABILITY_PERIOD:
            value.setEH_RULE_SELECTION_BY_APPLICABILITY_PERIOD( ( selveria.cfmu.cua.domain.atfcm.EHRuleSelectionByApplicabilityPeriod ) _EH_RULE_SELECTION_BY_APPLICABILITY_PERIOD.fromXml( stream, context ) );
            result = true;
            break;

        case EH_RULE_SELECTION_BY_REGULATION_ID:
            value.setEH_RULE_SELECTION_BY_REGULATION_ID( ( String ) _EH_RULE_SELECTION_BY_REGULATION_ID.fromXml( stream, context ) );
            result = true;
            break;

        default:
        }

        if( !result )
        {
            throw new IllegalArgumentException( "No choice " + stream.getNodeName() + " in union EHRuleSelection" );
        }
        return result;
    }

    /** Discriminator field */
    public EnumTypeMarshaller _discriminant;

    /**
     * The member marshallers are typed by the criteria enum and stay null until initialise assigns
     * them.
     */
    public ChoiceMarshaller<selveria.cfmu.cua.domain.atfcm.EHRuleSelectionCriteria> _EH_RULE_SELECTION_BY_UID;

    public ChoiceMarshaller<selveria.cfmu.cua.domain.atfcm.EHRuleSelectionCriteria> _EH_RULE_SELECTION_BY_APPLICABILITY_PERIOD;

    public ChoiceMarshaller<selveria.cfmu.cua.domain.atfcm.EHRuleSelectionCriteria> _EH_RULE_SELECTION_BY_REGULATION_ID;

    /**
     * This is the single shared instance; the constructor is protected, and this is where the
     * union type is bound.
     */
    public final static EHRuleSelectionMarshaller instance = new EHRuleSelectionMarshaller( selveria.cfmu.cua.domain.atfcm.EHRuleSelection.class );
}
