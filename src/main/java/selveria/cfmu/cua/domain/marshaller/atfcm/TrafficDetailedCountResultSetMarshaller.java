/*
 * Converts TrafficDetailedCountResultSet objects by extending CountResultSetMarshaller with one
 * more field, the array of selected counts. Each operation first lets the superclass handle the
 * inherited fields and then handles selectedCounts, so in the binary form the array comes after
 * all inherited data. initialise must run before conversion and calls the superclass first. XML
 * reading tries this class's field first and passes any other node name to the superclass's
 * attributeFromXml.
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
import selveria.cfmu.cua.domain.atfcm.TrafficDetailedCountResultSet;
import selveria.cfmu.cua.domain.atfcm.TrafficDetailedSelectedCounts;

public class TrafficDetailedCountResultSetMarshaller extends CountResultSetMarshaller {

    public AttributeMarshaller<Attributes> _selectedCounts;

    /**
     * Shared instance with the abstract and final flags both false.
     */
    public static final TrafficDetailedCountResultSetMarshaller instance = new TrafficDetailedCountResultSetMarshaller(TrafficDetailedCountResultSet.class,
                                                                         false,
                                                                         false);

    /**
     * The enum also lists the inherited field names, but the switch below handles only
     * selectedCounts; the others reach default with no match and go on to the superclass.
     */
    public enum Attributes {
        demandSelection,
        regulatedRatesWanted,
        flowType,
        startTime,
        effectiveDuration,
        effectiveStep,
        selectedCounts
    }

    protected TrafficDetailedCountResultSetMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
        super(clazz, isAbstract, isFinal);
    }
    
    @Override
    public void initialise() {
        // super.initialise runs first so the inherited attribute marshallers exist before any
        // conversion uses them.
        super.initialise();
        // Array elements are encoded by the type marshaller from
        // TrafficDetailedSelectedCountsMarshaller.instance.
        this._selectedCounts = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<TrafficDetailedSelectedCounts>(TrafficDetailedSelectedCountsMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The inherited fields are written first and selectedCounts last; the protected unmarshall
        // keeps the same order.
        super.marshall(obj, stream, context);
        TrafficDetailedCountResultSet instance = TrafficDetailedCountResultSet.class.cast(obj);
        this._selectedCounts.marshall(instance.getSelectedCounts(), stream, context);
    }

    @Override
    public TrafficDetailedCountResultSet unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The object is created here and only filled by the superclass, so the result keeps this
        // subclass type.
        TrafficDetailedCountResultSet instance = new TrafficDetailedCountResultSet();
        unmarshall(instance, stream, context);
        return instance;
    }

    protected void unmarshall(TrafficDetailedCountResultSet instance, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Reads the inherited fields first so the stream is positioned at selectedCounts.
        super.unmarshall(instance, stream, context);
        instance.setSelectedCounts((TrafficDetailedSelectedCounts[])this._selectedCounts.unmarshall(stream, context));
    }


    @Override
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context)
    {
        // The inherited child nodes are written before selectedCounts, which is omitted when null.
        super.toXml(obj, stream, context);
        TrafficDetailedCountResultSet instance = TrafficDetailedCountResultSet.class.cast(obj);
        
        if (instance.getSelectedCounts() != null)
        {
            stream.startNode(Attributes.selectedCounts.name());
            this._selectedCounts.toXml(instance.getSelectedCounts(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public TrafficDetailedCountResultSet fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // fromXml creates the subclass object itself, and attributeFromXml passes it to the
        // superclass so inherited fields are set on this same object.
        TrafficDetailedCountResultSet instance = new TrafficDetailedCountResultSet();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(instance, stream, context);
            stream.moveUp();
        }
        return instance;
    }
  
    protected boolean attributeFromXml(TrafficDetailedCountResultSet instance, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attr = null;
        try
        {
            // A name absent from this enum makes valueOf throw with attr null; that is swallowed,
            // and the superclass gets a chance below.
            attr = Attributes.valueOf(stream.getNodeName());
            switch (attr)
            {
                case selectedCounts:
                    instance.setSelectedCounts((TrafficDetailedSelectedCounts[])this._selectedCounts.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;

            }
        }
        catch (IllegalArgumentException e)
        {
            if (attr != null)
            {
                throw e;
            }
            // not known attribute
        }
        if (!result)
        {
            // Handles inherited names such as startTime, and also names this enum does not list.
            result = super.attributeFromXml(instance, stream, context);
        }
        if (!result)
        {
            // Reached only when the superclass lookup also returns false for this node name.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TrafficDetailedCountResultSet");
        }
        return result;
    }
}
