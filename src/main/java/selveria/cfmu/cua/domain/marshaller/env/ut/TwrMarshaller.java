package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ut.Twr;

/**
 * Marshaller for selveria.cfmu.cua.domain.env.ut.Twr
 * 
 */
@SuppressWarnings({"unused"})
public class TwrMarshaller extends NonCoUnitMarshaller {

    /*
     * The single instance of TwrMarshaller.
     */
    public static final TwrMarshaller instance = new TwrMarshaller(Twr.class, false, false);

    /*
     * Enumeration defining all the attributes of TwrMarshaller.
     */
    public enum Attributes { 
        /**
         * These names mirror attributes handled by NonCoUnitMarshaller. Twr adds no fields of its
         * own, and nothing in this class reads the list.
         */
        uuid,
        uid,
        bid,
        states,
    }

    /*
     * Constructs the marshaller.
     */
    protected TwrMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /*
     * Initialise the marshaller.
     */
    @Override
    public void initialise() {
        super.initialise();
    }

    /* -----------------------------------
     * Binary marshalling methods
     * ---------------------------------- */

    /*
     * Marshalls an Twr to the specified marshalled stream.
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    /*
     * Unmarshalls an Twr from the specified unmarshalled stream
     * with the specified context.
     */
    @Override
    public Twr unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The Twr is created here and filled by the protected unmarshall. All of its data comes
        // from the superclass chain, read in the superclass's stream order.
        Twr result = new Twr();
        unmarshall(result, stream, context);
        return result;
    }

    /*
     * Unmarshalls an Twr from the specified unmarshalled stream
     * with the specified context.
     */
    protected void unmarshall(Twr value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    @Override
    public Twr fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        Twr result = new Twr();
        // Each child element is parsed between a moveDown/moveUp pair, which must stay balanced.
        // An element with no children yields a Twr with default values only. An unknown element
        // throws and stops the parse.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(result, stream, context); 
            stream.moveUp();
        }
        return result;
    }

    /*
     * Unmarshalls an attribute from specified XML stream and sets
     * the appropriate field(s) in the provided object.
     * This method is provided here so that attributes from a superclass can be unmarshalled. 
     */
    protected boolean attributeFromXml(Twr value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // result is always false at this point, so every element name goes to the superclass.
        boolean result = false;

        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Twr");
        }

        return result;
    }

}
