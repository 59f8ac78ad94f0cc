/*
 * Converts FlightEvent objects, with their timestamp, type, newState and newOBDT fields, to and
 * from a binary stream and an XML tree. initialise creates one AttributeMarshaller per field and
 * all conversion methods use them, so it must run first. The binary methods write and read the
 * four fields in a fixed order with no presence flags at this level. toXml writes an element only
 * for non-null fields, and fromXml reads elements back by name in any order.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.flight.shared.FlightEvent;
import selveria.cfmu.cua.domain.flight.shared.FlightEventType;
import selveria.cfmu.cua.domain.flight.shared.FlightState;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

public class FlightEventMarshaller extends ClassMarshaller {


    protected FlightEventMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super((Class)type, isAbstract, isFinal);
    }

    /**
     * Shared instance built with isAbstract and isFinal both false; the constructor is protected,
     * so other code uses this object or a subclass.
     */
    public static final FlightEventMarshaller instance = new FlightEventMarshaller(FlightEvent.class, false, false);

    /**
     * The constant names double as the XML element tags in toXml and attributeFromXml, so renaming
     * one changes the XML format.
     */
    public enum Attributes {
        timestamp, type, newState, newOBDT

    }

    @Override
    public void initialise() {
        // Until this runs the four fields stay null and every conversion method fails with
        // NullPointerException.
        super.initialise();
       // timestamp and newOBDT reuse the type marshallers of their class marshallers; type and
       // newState wrap the shared enum marshallers in EnumTypeMarshaller.
       _timestamp = new AttributeMarshaller<Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
       _type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<FlightEventType>(FlightEventTypeMarshaller.instance));
       _newState = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<FlightState>(FlightStateMarshaller.instance));
       _newOBDT = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());

    }

    public AttributeMarshaller<Attributes> _timestamp;
    public AttributeMarshaller<Attributes> _type;
    public AttributeMarshaller<Attributes> _newState;
    public AttributeMarshaller<Attributes> _newOBDT;

    @Override
    public void marshall(Object o, BinaryMarshaller<?> _stream, MarshallingContext _context) {
        // The order timestamp, type, newState, newOBDT is the binary format; unmarshall must read
        // in exactly this order or every later field is misread.
        FlightEvent value = FlightEvent.class.cast(o);
        this._timestamp.marshall(value.getTimestamp(), _stream, _context);
        this._type.marshall(value.getType(), _stream, _context);
        this._newState.marshall(value.getNewState(), _stream, _context);
        this._newOBDT.marshall(value.getNewOBDT(), _stream, _context);

    }

    @Override
    public FlightEvent unmarshall(BinaryUnmarshaller<?> _stream, UnmarshallingContext _context) {
        // Creates an empty FlightEvent and fills it through the protected overload.
        FlightEvent value = new FlightEvent();
        unmarshall(value, _stream, _context);
        return value;
    }

    protected void unmarshall(FlightEvent value, BinaryUnmarshaller<?> _stream, UnmarshallingContext _context) {
        value.setTimestamp((DateAndHms)this._timestamp.unmarshall(_stream, _context));
        value.setType((FlightEventType)this._type.unmarshall(_stream, _context));
        value.setNewState((FlightState)this._newState.unmarshall(_stream, _context));
        value.setNewOBDT((TimeHHMM)this._newOBDT.unmarshall(_stream, _context));

    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // Null fields are skipped, so an event with only a timestamp and a type yields two child
        // elements, and fromXml leaves newState and newOBDT untouched.
        FlightEvent value = FlightEvent.class.cast(o);
        if(value.getTimestamp()!=null) {
           stream.startNode(Attributes.timestamp.name());
           this._timestamp.toXml(value.getTimestamp(), stream, context);
           stream.endNode();
        }

        if(value.getType()!=null) {
           stream.startNode(Attributes.type.name());
           this._type.toXml(value.getType(), stream, context);
           stream.endNode();
        }

        if(value.getNewState()!=null) {
           stream.startNode(Attributes.newState.name());
           this._newState.toXml(value.getNewState(), stream, context);
           stream.endNode();
        }

        if(value.getNewOBDT()!=null) {
           stream.startNode(Attributes.newOBDT.name());
           this._newOBDT.toXml(value.getNewOBDT(), stream, context);
           stream.endNode();
        }

    }
    @Override
    public FlightEvent fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Each child is handled by name between moveDown and moveUp; order is free, and a repeated
        // element replaces the earlier value.
        FlightEvent value = new FlightEvent();
        while(stream.hasMoreChildren()) {
           stream.moveDown();
           attributeFromXml(value, stream, context);
           stream.moveUp();
        }
        return value;
    }

    /**
     * Unknown element names end in the "No attribute" exception below.
     */
    protected boolean attributeFromXml(FlightEvent value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Every case returns, so execution passes the try only when valueOf rejected the node name
        // and attribute is still null.
        boolean result = false;
       Attributes attribute = null;
       try {
          attribute = Attributes.valueOf(stream.getNodeName());
          switch(attribute) {
          case timestamp:
             value.setTimestamp((DateAndHms)this._timestamp.fromXml(stream, context));
             result = true;
             return result;

          case type:
             value.setType((FlightEventType)this._type.fromXml(stream, context));
             result = true;
             return result;

          case newState:
             value.setNewState((FlightState)this._newState.fromXml(stream, context));
             result = true;
             return result;

          case newOBDT:
             value.setNewOBDT((TimeHHMM)this._newOBDT.fromXml(stream, context));
             result = true;
             return result;

          // Not reached with the four current constants; a constant added without a case would
          // return false here without an error.
          default:
             return result;
          }

       }catch(IllegalArgumentException ex) {
          // Once attribute is set, an IllegalArgumentException raised while reading a field's
          // value propagates as it is instead of becoming the "No attribute" error.
          if (attribute != null) {
             throw ex;
          }
       }

       if (!result) {
          throw new IllegalArgumentException("No attribute " + stream.getNodeName()+ " in class FlightEvent");
        }
        return result;
    }
}
