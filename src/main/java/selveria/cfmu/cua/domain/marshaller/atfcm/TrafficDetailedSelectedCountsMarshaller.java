/*
 * Converts a TrafficDetailedSelectedCounts to and from a binary stream and XML, adding three
 * TrafficTypeDetailed rate fields to what SelectedCountsMarshaller already handles. Each direction
 * runs the superclass step first and then handles trafficDemandRate, regulatedTrafficDemandRate
 * and trafficLoadRate in that fixed order. XML reading walks the child nodes one at a time and
 * gives each to attributeFromXml, which takes the three own rates and passes any other name up the
 * class chain. initialise must run before any conversion, since it creates the three field
 * marshallers.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.TrafficDetailedSelectedCounts;
import selveria.cfmu.cua.domain.atfcm.TrafficTypeDetailed;

/**
 * Marshaller implementation for XML conversion for type TrafficDetailedSelectedCounts.
 */
public class TrafficDetailedSelectedCountsMarshaller extends SelectedCountsMarshaller {

    /** enum representing the attributes of the generated type */
    public enum Attributes
    {
        /**
         * The first three names have no case in attributeFromXml: they parse through valueOf,
         * leave result false and are handed to the superclass.
         */
        smallestHourlyCapacity,
        atLeastInOneRegulation,
        atLeastInOneAppliedRerouting,
        trafficDemandRate,
        regulatedTrafficDemandRate,
        trafficLoadRate
    }

    /** singleton instance of this marshaller */
    public static final TrafficDetailedSelectedCountsMarshaller instance = new TrafficDetailedSelectedCountsMarshaller(TrafficDetailedSelectedCounts.class, false, false);

    /**
     * The shared instance passes TrafficDetailedSelectedCounts.class with both flags false.
     */
    protected TrafficDetailedSelectedCountsMarshaller(Class<?> pType, boolean pAbstract, boolean pFinal)
    {
        super(pType, pAbstract, pFinal);
    }

	/** attribute marshaller */
	public AttributeMarshaller<Attributes> _trafficDemandRate;
	/** attribute marshaller */
	public AttributeMarshaller<Attributes> _regulatedTrafficDemandRate;
	/** attribute marshaller */
	public AttributeMarshaller<Attributes> _trafficLoadRate;

	/** {@inheritDoc} */
	public void initialise()
    {
        // Superclass marshallers are built first; then each rate gets its own AttributeMarshaller
        // around the same TrafficTypeDetailed type marshaller. Until this runs the three fields
        // are null, and any conversion method that reaches one throws NullPointerException.
        super.initialise();
        _trafficDemandRate = new AttributeMarshaller<Attributes>(TrafficTypeDetailedMarshaller.instance.getTypeMarshaller());
        _regulatedTrafficDemandRate = new AttributeMarshaller<Attributes>(TrafficTypeDetailedMarshaller.instance.getTypeMarshaller());
        _trafficLoadRate = new AttributeMarshaller<Attributes>(TrafficTypeDetailedMarshaller.instance.getTypeMarshaller());
    }

    /** {@inheritDoc} */
    public void marshall(Object input, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Inherited fields are written before the three rates, and unmarshall reads them back in
        // exactly this order, so a field added or moved on one side must be changed on the other
        // too.
        super.marshall(input, stream, context);

        TrafficDetailedSelectedCounts value = TrafficDetailedSelectedCounts.class.cast(input);
        // Null rates are handed to the attribute marshaller as they are, unlike toXml, which skips
        // them.
        _trafficDemandRate.marshall(value.getTrafficDemandRate(), stream, context);
        _regulatedTrafficDemandRate.marshall(value.getRegulatedTrafficDemandRate(), stream, context);
        _trafficLoadRate.marshall(value.getTrafficLoadRate(), stream, context);    }

    /** {@inheritDoc} */
    public TrafficDetailedSelectedCounts unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        TrafficDetailedSelectedCounts value = new TrafficDetailedSelectedCounts();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(TrafficDetailedSelectedCounts value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        super.unmarshall(value, stream, context);
        // The casts need the attribute marshaller to return a TrafficTypeDetailed or null;
        // anything else throws ClassCastException.
        value.setTrafficDemandRate((TrafficTypeDetailed) _trafficDemandRate.unmarshall(stream, context));
        value.setRegulatedTrafficDemandRate((TrafficTypeDetailed) _regulatedTrafficDemandRate.unmarshall(stream, context));
        value.setTrafficLoadRate((TrafficTypeDetailed) _trafficLoadRate.unmarshall(stream, context));   	
    }

    /** {@inheritDoc} */
    public void toXml(Object input, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(input, stream, context);

        TrafficDetailedSelectedCounts value = TrafficDetailedSelectedCounts.class.cast(input);

        // A null rate produces no element at all, so fromXml never calls the setter for that
        // field.
        if (value.getTrafficDemandRate() != null)
        {
        	stream.startNode(Attributes.trafficDemandRate.name());
        	_trafficDemandRate.toXml(value.getTrafficDemandRate(), stream, context);
        	
            stream.endNode();
        }
        if (value.getRegulatedTrafficDemandRate() != null)
        {
        	stream.startNode(Attributes.regulatedTrafficDemandRate.name());
        	_regulatedTrafficDemandRate.toXml(value.getRegulatedTrafficDemandRate(), stream, context);
        	
            stream.endNode();
        }
        if (value.getTrafficLoadRate() != null)
        {
        	stream.startNode(Attributes.trafficLoadRate.name());
        	_trafficLoadRate.toXml(value.getTrafficLoadRate(), stream, context);
        	
            stream.endNode();
        }
    }

    /** {@inheritDoc} */
    public TrafficDetailedSelectedCounts fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        TrafficDetailedSelectedCounts value = new TrafficDetailedSelectedCounts();
        // Each child is entered, handled and left again, so the reader is back at the parent
        // before the next hasMoreChildren check; one unknown child name throws and ends the whole
        // read.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(TrafficDetailedSelectedCounts value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;
        Attributes attribute = null;
        try
        {
            // Enum.valueOf throws IllegalArgumentException for a name with no constant; attribute
            // then stays null and the exception is dropped so the superclass can try the name. An
            // IllegalArgumentException raised after attribute is set, such as from a nested
            // fromXml, is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            // Example: node smallestHourlyCapacity parses but matches no case, so
            // super.attributeFromXml gets it; node foo fails valueOf, also reaches super, and if
            // super returns false the exception below reports "No attribute foo".
            switch(attribute)
            {
            	case trafficDemandRate:
            		value.setTrafficDemandRate((TrafficTypeDetailed) _trafficDemandRate.fromXml(stream, context));
                    result = true;
            		break;
            	case regulatedTrafficDemandRate:
            		value.setRegulatedTrafficDemandRate((TrafficTypeDetailed) _regulatedTrafficDemandRate.fromXml(stream, context));
                    result = true;
            		break;
            	case trafficLoadRate:
            		value.setTrafficLoadRate((TrafficTypeDetailed) _trafficLoadRate.fromXml(stream, context));
                    result = true;
            		break;
            }
        }
        catch (IllegalArgumentException e){
            if (attribute != null) {
                throw e;
            }
        }

        // check super class
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()+ " in class TrafficDetailedSelectedCounts");
        }
        return result;
    }

}
