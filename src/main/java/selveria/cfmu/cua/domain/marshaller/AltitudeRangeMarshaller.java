/*
 * Converts AltitudeRange objects, made of a min and a max Altitude, to and from a binary stream
 * and XML. Each bound is delegated to the Altitude type marshaller through an AttributeMarshaller.
 * The binary form writes min then max with no presence flag of its own, and reading takes them
 * back in the same order. XML has optional min and max child nodes, which fromXml reads in any
 * order through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Altitude;
import selveria.cfmu.cua.domain.AltitudeRange;

public class AltitudeRangeMarshaller extends ClassMarshaller {
 

    /**
     * initialise must run before use, and it asks AltitudeMarshaller.instance for its type
     * marshaller, so that instance has to exist by then.
     */
    public final static AltitudeRangeMarshaller instance = new AltitudeRangeMarshaller(AltitudeRange.class, false, false);

    public static enum Attributes {
        min, max
    }
    public AttributeMarshaller<Attributes> _min;
    public AttributeMarshaller<Attributes> _max;

    protected AltitudeRangeMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super((Class)type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
        this._min = new AttributeMarshaller(AltitudeMarshaller.instance.getTypeMarshaller());
        this._max = new AttributeMarshaller(AltitudeMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        final AltitudeRange value = AltitudeRange.class.cast(o);
        // Order matters: unmarshall reads min first and max second, so swapping these lines
        // without changing unmarshall would exchange the bounds.
        this._min.marshall(value.getMin(), stream, context);
        this._max.marshall(value.getMax(), stream, context);
    }
    
    public AltitudeRange unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        final AltitudeRange value = new AltitudeRange();
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AltitudeRange value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setMin((Altitude)this._min.unmarshall(stream, context));
        value.setMax((Altitude)this._max.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        final AltitudeRange value = AltitudeRange.class.cast(o);

        // A null bound is simply left out of the XML; when the XML is read back, that field keeps
        // the value a new AltitudeRange starts with.
        if(value.getMin() != null) {
            stream.startNode(Attributes.min.name());
            this._min.toXml(value.getMin(), stream, context);
            stream.endNode();
        }
        if(value.getMax() != null) {
            stream.startNode(Attributes.max.name());
            this._max.toXml(value.getMax(), stream, context);
            stream.endNode();
        }
    }
    
    public AltitudeRange fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        final AltitudeRange value = new AltitudeRange();
        
        // Children may come in any order; a repeated min or max node replaces the earlier one, and
        // any other name stops reading with an IllegalArgumentException.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Never returns false. An element other than min or max ends in the IllegalArgumentException
     * below.
     */
    protected boolean attributeFromXml(AltitudeRange value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());

            switch(attribute) {
                case min: {
                    value.setMin((Altitude)this._min.fromXml(stream, context));
                    result = true;
                    break;
                }
                case max: {
                    value.setMax((Altitude)this._max.fromXml(stream, context));
                    result = true;
                    break;
                }
            }
        } catch(final IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Do nothing
        }
        
        if(!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AltitudeRange");
        }

        return result;
    }

}
