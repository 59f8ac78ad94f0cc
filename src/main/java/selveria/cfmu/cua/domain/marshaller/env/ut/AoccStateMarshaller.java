/*
 * Marshals AoccState objects to and from a binary stream and XML. AoccState adds no fields to
 * those ReducedUnitStateMarshaller handles, so initialise, marshall, the binary read and toXml
 * delegate entirely to it. fromXml creates a new AoccState and routes each child element through
 * attributeFromXml, which lets the superclass claim it and fails when it does not.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ut.AoccState;

public class AoccStateMarshaller extends ReducedUnitStateMarshaller
{
    /**
     * Provides access to single instance of {@link AoccState} Marshaller
     */
    public static final AoccStateMarshaller instance = new AoccStateMarshaller(AoccState.class, false, false);
    // CHECKSTYLE:OFF
    public enum Attributes
    {
        /**
         * Lists the element names of the reduced-unit state; no dispatch on these constants
         * happens in this class, so element matching rests with the superclass.
         */
        period,
        name,
        note,
        country,
        addresses,
        aerodromeUnits,
        airspaceUnits,
        relatedRoutes,
        ifpsErrorGroup,
        delegatedAirspaces,
        childUnits,
        getMessageFromUnits,
        messageRequirement,
        oldIfpzInOut,
        parentUnits,
        passMessageToUnits;
    }

    protected AoccStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }
    // CHECKSTYLE:ON

    public void initialise()
    {
        super.initialise();
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext marshallingContext)
    {
        super.marshall(object, stream, marshallingContext);
    }

    /**
     * A new AoccState is filled by the protected overload, which reads exactly what the superclass
     * marshall wrote.
     */
    public AoccState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext unmarshallingContext)
    {
        AoccState result = new AoccState();
        unmarshall(result, stream, unmarshallingContext);
        return result;
    }

    protected void unmarshall(AoccState result, BinaryUnmarshaller<?> stream, UnmarshallingContext unmarshallingContext)
    {
        super.unmarshall(result, stream, unmarshallingContext);
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext marshallingContext)
    {
        super.toXml(object, stream, marshallingContext);
    }

    public AoccState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext unmarshallingContext)
    {
        AoccState result = new AoccState();
        // Every child is read between moveDown and moveUp, in document order, and an element with
        // no children returns a bare new AoccState.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(result, stream, unmarshallingContext);
            stream.moveUp();
        }
        return result;
    }

    protected boolean attributeFromXml(AoccState result, XmlUnmarshaller stream, XmlUnmarshallingContext unmarshallingContext)
    {
        boolean found = false;
        // Support for attributes of superclasses
        if(!found)
            found = super.attributeFromXml(result, stream, unmarshallingContext);
        // Throws when the superclass does not recognise the element; a child named foo gives No
        // attribute foo in class AoccState.
        if(!found)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + AoccState.class.getSimpleName());
        // CHECKSTYLE:ON
        return found;
    }
}
