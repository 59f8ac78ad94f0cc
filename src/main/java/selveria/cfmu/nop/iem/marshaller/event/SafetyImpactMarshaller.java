/*
 * Marshals SafetyImpact by handing every step to ImpactMarshaller. It adds no fields of its own,
 * so its binary and XML layouts are those of the superclass. Its own code only makes sure that
 * reading yields a SafetyImpact object and that an unrecognised XML child is reported under the
 * SafetyImpact name.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.SafetyImpact;

public final class SafetyImpactMarshaller extends ImpactMarshaller {

    public static final SafetyImpactMarshaller instance = new SafetyImpactMarshaller( SafetyImpact.class, false, true );

    public enum Attributes {
        id,
        originalId,
        period,
        types,
        description,
        impactAssessmentStudies,
        originatorRemarks,
        originatorComments,
        nmRemarks,
        nmComments,
        expectedNetworkImpact,
        nmRecommendedActions
    }

    protected SafetyImpactMarshaller( Class<?> type, boolean isAbstract, boolean isFinal ) {
        super( type, isAbstract, isFinal );
    }

    @Override
    public void initialise() {
        super.initialise();
    }

    @Override
    public void marshall( Object o, BinaryMarshaller<?> stream, MarshallingContext context ) {
        // Every field written belongs to the superclass, so unmarshall must read back through the
        // same superclass path.
        super.marshall( o, stream, context );
    }

    @Override
    public SafetyImpact unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
        // Creating the subclass object here is what makes the result a SafetyImpact, while
        // super.unmarshall fills in its inherited fields.
        SafetyImpact value = new SafetyImpact();

        unmarshall( value, stream, context );

        return value;
    }

    protected void unmarshall( SafetyImpact value, BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
        super.unmarshall( value, stream, context );
    }

    @Override
    public void toXml( Object o, XmlMarshaller stream, XmlMarshallingContext context ) {
        super.toXml( o, stream, context );
    }

    @Override
    public SafetyImpact fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
        SafetyImpact value = new SafetyImpact();

        // Each child element goes through attributeFromXml in document order. An unrecognised one
        // stops the parse with an IllegalArgumentException.
        while ( stream.hasMoreChildren() ) {
            stream.moveDown();

            attributeFromXml( value, stream, context );

            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml( SafetyImpact value, XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
        boolean result = false;

        // result is always false at this point, so every child goes to the superclass matcher.
        if ( result == false ) {
            result = super.attributeFromXml( value, stream, context );
        }

        // A false from the superclass becomes an exception naming SafetyImpact. For example, a
        // child named foo gives No attribute foo in class SafetyImpact.
        if ( result == false ) {
            throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class SafetyImpact" );
        }

        return result;
    }

}
