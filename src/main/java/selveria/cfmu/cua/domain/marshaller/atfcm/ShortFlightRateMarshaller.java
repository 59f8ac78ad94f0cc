/*
 * Converts ShortFlightRate, whose single int value can be unset, to and from a binary stream and
 * an XML tree. In the binary form a boolean flag is written before the int, and unmarshall reads
 * the flag first and reads the int only when the flag is true. In XML an unset value produces no
 * node, and fromXml sets the value from a value child when one is present. The binary paths use
 * _value, which stays null until initialise runs; the XML paths call IntTypeMarshaller.instance
 * directly.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ShortFlightRate;

public class ShortFlightRateMarshaller extends ClassMarshaller {
    public static final ShortFlightRateMarshaller instance = new ShortFlightRateMarshaller(ShortFlightRate.class, false, false);
    
    /**
     * Used only by the binary marshall and unmarshall methods; toXml and attributeFromXml bypass
     * it.
     */
    public AttributeMarshaller<Attributes> _value;
    
    /**
     * The single constant value is the only XML child name this class accepts.
     */
    public enum Attributes {
        value
    }

   protected ShortFlightRateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

    @Override
    public void initialise() {
        super.initialise();

        this._value = 
            new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
     }

    @Override
    public void marshall(Object obj, BinaryMarshaller<?> stream, final MarshallingContext context) {
       ShortFlightRate value =  ShortFlightRate.class.cast(obj);

       // a flag precedes the value so that an unset value can be restored as unset
       boolean notNull = !value.isValueNull();
       // An unset value writes only false, while a value of 12 writes true and then 12; unmarshall
       // relies on this order to know whether an int follows.
       BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
       if (notNull) this._value.marshall(value.getValue(), stream, context);
   }

    /**
     * Creates a new ShortFlightRate and fills it through the protected overload below.
     */
    @Override
    public ShortFlightRate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
       ShortFlightRate value = new ShortFlightRate();
       this.unmarshall(value, stream, context);
       return value;
    }

    protected void unmarshall(ShortFlightRate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
            // When the flag is false no setter is called, so the new object keeps whatever state
            // its constructor gave it.
            boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (notNull)  {value.setValue(this._value.unmarshallInt(stream, context)); }
    }

    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
       final ShortFlightRate value = ShortFlightRate.class.cast(obj);
            // Presence is tested with isValueNull, so an unset rate writes no value node, and
            // reading such XML never calls setValue.
            if (!value.isValueNull ()) {
               stream.startNode(Attributes.value.name());            IntTypeMarshaller.instance.toXml(value.getValue(),
                                                           false,
                                                           stream,
                                                           context);
                stream.endNode();
            }
    }
    
    @Override
    public ShortFlightRate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Every child node is passed to attributeFromXml; a second value node replaces the first
        // one's value.
        ShortFlightRate value = new ShortFlightRate();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true for a value node and throws for anything else, so the result is never false.
     */
    protected boolean attributeFromXml(ShortFlightRate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {    
            // An unknown node name makes valueOf throw with attribute still null, which routes it
            // to the message below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case value:
                    value.setValue(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)  {
            // A known node whose content fails to convert is rethrown with its own exception, not
            // the unknown-node one.
            if (attribute != null) {
                throw e;
            }
            /* unknown node name, reported below */
        }
        // For example, a child named rate produces "No attribute rate in class ShortFlightRate".
        if (!result)
           throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ShortFlightRate");

        return result;
    }
}
