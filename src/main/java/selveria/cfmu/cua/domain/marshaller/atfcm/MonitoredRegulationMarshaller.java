/*
 * Converts MonitoredRegulation objects to and from a binary stream and XML. initialise builds one
 * AttributeMarshaller per field, and marshall, unmarshall, toXml and attributeFromXml hand each
 * field to those marshallers. The binary form carries no field names, so marshall and the
 * protected unmarshall must write and read the same fields in the same order. The XML form names
 * each child node after an Attributes constant, so fromXml accepts children in any order. One
 * shared instance is built when the class loads.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.MonitoredRegulation;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class MonitoredRegulationMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller
{
    /**
     * Shared marshaller for MonitoredRegulation, created once in the static block; its field
     * marshallers stay null until initialise runs.
     */
    public static final MonitoredRegulationMarshaller instance;

    /**
     * Per-field marshallers filled in by initialise; marshalling or parsing a field before
     * initialise has run fails with a NullPointerException when that field is reached.
     */
    public AttributeMarshaller<Attributes> _regulationId;
    public AttributeMarshaller<Attributes> _totalRegDelay;
    public AttributeMarshaller<Attributes> _start;
    public AttributeMarshaller<Attributes> _end;
    public AttributeMarshaller<Attributes> _canceledDateTime;
    public AttributeMarshaller<Attributes> _delayedTrafficAverageDelays;

    /**
     * The constant names double as XML child node names: toXml writes them through name() and
     * attributeFromXml looks them up through valueOf, so renaming a constant changes the XML
     * format.
     */
    public enum Attributes {
        regulationId,
        totalRegDelay,
        start,
        end,
        canceledDateTime,
        delayedTrafficAverageDelays
    }
    static  {
        // isAbstract is false here, which matches the public unmarshall and fromXml below, since
        // both construct a MonitoredRegulation themselves.
        instance = new MonitoredRegulationMarshaller(selveria.cfmu.cua.domain.atfcm.MonitoredRegulation.class, false, false);
    }
    
    protected MonitoredRegulationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal){
        super(type, isAbstract, isFinal);
    }
    
    @Override
    public void initialise() {
        // The parent's setup runs first, then each field gets the type marshaller for its value
        // type.
        super.initialise();
        _regulationId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _totalRegDelay = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _start = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        _end = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        _canceledDateTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        // The delay array is encoded as an array of enum values whose elements are converted
        // through DelayStateMarshaller.
        _delayedTrafficAverageDelays = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.DelayStateMarshaller.instance)));
    }
    
    
    /**
     * Writes the fields in the order regulationId, delay flag, optional delay, start, end,
     * canceledDateTime, delay array; the protected unmarshall reads them in exactly this order, so
     * adding or moving a field needs the same change in both. The cast throws ClassCastException
     * for an object that is not a MonitoredRegulation.
     */
    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context){
        selveria.cfmu.cua.domain.atfcm.MonitoredRegulation value = selveria.cfmu.cua.domain.atfcm.MonitoredRegulation.class.cast(obj);
        this._regulationId.marshall(value.getRegulationId(), stream, context);
        // This flag is true when a delay is present. Example: a delay of 45
        // writes true, then 45. A null delay writes only false.
        boolean totalRegDelayNotNull = !value.isTotalRegDelayNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(totalRegDelayNotNull, stream, context);
        if (totalRegDelayNotNull)
            this._totalRegDelay.marshall(value.getTotalRegDelay(), stream, context);
        this._start.marshall(value.getStart(), stream, context);
        this._end.marshall(value.getEnd(), stream, context);
        this._canceledDateTime.marshall(value.getCanceledDateTime(), stream, context);
        this._delayedTrafficAverageDelays.marshall(value.getDelayedTrafficAverageDelays(), stream, context);
    }
    
    /**
     * Builds an empty object and fills it through the protected overload, which reads the stream
     * position by position.
     */
    public MonitoredRegulation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context){
        MonitoredRegulation value = new MonitoredRegulation();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(MonitoredRegulation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context){
        value.setRegulationId((java.lang.String)this._regulationId.unmarshall(stream, context));
        // Reads the presence flag written by marshall; when it is false no delay integer follows
        // and setTotalRegDelay is not called, so the field keeps whatever a new
        // MonitoredRegulation starts with.
        boolean totalRegDelayNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (totalRegDelayNotNull) value.setTotalRegDelay(this._totalRegDelay.unmarshallInt(stream, context));
        value.setStart((selveria.cfmu.cua.domain.DateTime)this._start.unmarshall(stream, context));
        value.setEnd((selveria.cfmu.cua.domain.DateTime)this._end.unmarshall(stream, context));
        value.setCanceledDateTime((selveria.cfmu.cua.domain.DateTime)this._canceledDateTime.unmarshall(stream, context));
        value.setDelayedTrafficAverageDelays((selveria.cfmu.cua.domain.atfcm.DelayState[])this._delayedTrafficAverageDelays.unmarshall(stream, context));
    }
    
    
    /**
     * Emits one child node for each field that is set, named after its Attributes constant; null
     * fields and an absent delay produce no node and so stay unset when read back. Example: an
     * object with only regulationId and start set gives two children, regulationId then start.
     */
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        selveria.cfmu.cua.domain.atfcm.MonitoredRegulation value = selveria.cfmu.cua.domain.atfcm.MonitoredRegulation.class.cast(obj);
        if (value.getRegulationId() != null) {
            stream.startNode(Attributes.regulationId.name());
            this._regulationId.toXml(value.getRegulationId(), stream, context);
            stream.endNode();
        }
        if (!value.isTotalRegDelayNull()) {
            stream.startNode(Attributes.totalRegDelay.name());
            // The delay goes through the int primitive path rather than _totalRegDelay;
            // attributeFromXml reads it back with the matching fromXmlPrimitive call and the same
            // false argument.
            IntTypeMarshaller.instance.toXml(value.getTotalRegDelay(), false, stream, context);
            stream.endNode();
        }
        if (value.getStart() != null) {
            stream.startNode(Attributes.start.name());
            this._start.toXml(value.getStart(), stream, context);
            stream.endNode();
        }
        if (value.getEnd() != null) {
            stream.startNode(Attributes.end.name());
            this._end.toXml(value.getEnd(), stream, context);
            stream.endNode();
        }
        if (value.getCanceledDateTime() != null) {
            stream.startNode(Attributes.canceledDateTime.name());
            this._canceledDateTime.toXml(value.getCanceledDateTime(), stream, context);
            stream.endNode();
        }
        if (value.getDelayedTrafficAverageDelays() != null) {
            stream.startNode(Attributes.delayedTrafficAverageDelays.name());
            this._delayedTrafficAverageDelays.toXml(value.getDelayedTrafficAverageDelays(), stream, context);
            stream.endNode();
        }
    }
    
    /**
     * Walks the child nodes: moveDown enters one, attributeFromXml sets the matching field, and
     * moveUp returns to the parent so that hasMoreChildren checks the next sibling. A repeated
     * child calls the setter again, and an unknown child name throws and abandons the whole parse.
     */
    public MonitoredRegulation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        MonitoredRegulation value = new MonitoredRegulation();
        while(stream.hasMoreChildren()){
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    
    /**
     * Sets one field from the current node; it either returns true or throws, so a caller never
     * receives false.
     */
    protected boolean attributeFromXml (MonitoredRegulation value, XmlUnmarshaller stream, XmlUnmarshallingContext context){
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown node name, and the catch
            // leaves result false. An IllegalArgumentException raised while parsing a known field
            // is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute){
                case regulationId: 
                    value.setRegulationId((java.lang.String)(java.lang.String)this._regulationId.fromXml(stream, context));
                    result = true;
                    break;
                case totalRegDelay: 
                    value.setTotalRegDelay(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case start: 
                    value.setStart((selveria.cfmu.cua.domain.DateTime)(selveria.cfmu.cua.domain.DateTime)this._start.fromXml(stream, context));
                    result = true;
                    break;
                case end: 
                    value.setEnd((selveria.cfmu.cua.domain.DateTime)(selveria.cfmu.cua.domain.DateTime)this._end.fromXml(stream, context));
                    result = true;
                    break;
                case canceledDateTime: 
                    value.setCanceledDateTime((selveria.cfmu.cua.domain.DateTime)(selveria.cfmu.cua.domain.DateTime)this._canceledDateTime.fromXml(stream, context));
                    result = true;
                    break;
                case delayedTrafficAverageDelays: 
                    value.setDelayedTrafficAverageDelays((selveria.cfmu.cua.domain.atfcm.DelayState[])(selveria.cfmu.cua.domain.atfcm.DelayState[])this._delayedTrafficAverageDelays.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // No attribute of this name here
        }
        // Result is still false only when valueOf rejected the node name, because every case sets
        // it to true.
        if (!result){
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MonitoredRegulation");
        }
        return result;
    }
}
