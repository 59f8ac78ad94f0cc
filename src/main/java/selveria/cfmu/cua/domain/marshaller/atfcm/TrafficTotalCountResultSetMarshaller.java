/*
 * Converts a TrafficTotalCountResultSet to and from a binary stream and XML, handling the
 * selectedCounts array itself and leaving every other field to CountResultSetMarshaller. The array
 * passes through an ArrayTypeMarshaller built on the TrafficTotalSelectedCounts type marshaller.
 * Writing and reading each run the superclass part first and then selectedCounts. XML reading
 * gives every child node to attributeFromXml, which falls back to the superclass for names it does
 * not handle; initialise must run first so that _selectedCounts exists.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.TrafficTotalCountResultSet;
import selveria.cfmu.cua.domain.atfcm.TrafficTotalSelectedCounts;

/**
 * Marshaller implementation for XML conversion for type TrafficTotalCountResultSet.
 */
public class TrafficTotalCountResultSetMarshaller extends CountResultSetMarshaller {

    /** enum representing the attributes of the generated type */
    public enum Attributes
    {
        /**
         * Only selectedCounts has a case in attributeFromXml; the other six names parse as
         * constants but fall through to the superclass.
         */
        demandSelection,
        regulatedRatesWanted,
        flowType,
        startTime,
        effectiveDuration,
        effectiveStep,
        selectedCounts
    }

    /** singleton instance of this marshaller */
    public static final TrafficTotalCountResultSetMarshaller instance = new TrafficTotalCountResultSetMarshaller(TrafficTotalCountResultSet.class, false, false);

    protected TrafficTotalCountResultSetMarshaller(Class<?> pType, boolean pAbstract, boolean pFinal)
    {
        super(pType, pAbstract, pFinal);
    }

	/** attribute marshaller */
	public AttributeMarshaller<Attributes> _selectedCounts;

	/** {@inheritDoc} */
	public void initialise()
    {
        super.initialise();
        // The ArrayTypeMarshaller wrapper makes this attribute carry a whole array of
        // TrafficTotalSelectedCounts rather than a single element.
        _selectedCounts = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(TrafficTotalSelectedCountsMarshaller.instance.getTypeMarshaller()));
    }

    /** {@inheritDoc} */
    public void marshall(Object input, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(input, stream, context);

        TrafficTotalCountResultSet value = TrafficTotalCountResultSet.class.cast(input);
        // Written after all inherited fields, matching the order in which the protected unmarshall
        // reads them back.
        _selectedCounts.marshall(value.getSelectedCounts(), stream, context);
    }

    /** {@inheritDoc} */
    public TrafficTotalCountResultSet unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        TrafficTotalCountResultSet value = new TrafficTotalCountResultSet();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(TrafficTotalCountResultSet value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        super.unmarshall(value, stream, context);
        // The cast needs the array marshaller to yield a TrafficTotalSelectedCounts[] or null; any
        // other array type throws ClassCastException.
        value.setSelectedCounts((TrafficTotalSelectedCounts[]) _selectedCounts.unmarshall(stream, context));
    }

    /** {@inheritDoc} */
    public void toXml(Object input, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(input, stream, context);

        TrafficTotalCountResultSet value = TrafficTotalCountResultSet.class.cast(input);

        // Only a null array is skipped; an empty but non-null array still produces a
        // selectedCounts element.
        if (value.getSelectedCounts() != null)
        {
        	stream.startNode(Attributes.selectedCounts.name());
        	_selectedCounts.toXml(value.getSelectedCounts(), stream, context);
        	
            stream.endNode();
        }
    }

    /** {@inheritDoc} */
    public TrafficTotalCountResultSet fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        TrafficTotalCountResultSet value = new TrafficTotalCountResultSet();
        // Every child is handled between moveDown and moveUp so the reader returns to the parent
        // before testing for more children.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(TrafficTotalCountResultSet value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;
        Attributes attribute = null;
        try
        {
            // A name such as startTime parses but has no case here and goes to the superclass; a
            // name with no constant makes valueOf throw, attribute stays null, and the exception
            // is dropped in favour of the superclass lookup.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
            	case selectedCounts:
            		value.setSelectedCounts((TrafficTotalSelectedCounts[]) _selectedCounts.fromXml(stream, context));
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
            // Reached only when neither this class nor any superclass accepted the node name.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()+ " in class TrafficTotalCountResultSet");
        }
        return result;
    }

}
