package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ut.Ro;

/**
 * Marshaller for selveria.cfmu.cua.domain.env.ut.Ro
 * 
 */
@SuppressWarnings({"unused"})
public class RoMarshaller extends NonCoUnitMarshaller {

    /*
     * The single instance of RoMarshaller.
     */
    public static final RoMarshaller instance = new RoMarshaller(Ro.class, false, false);

    /*
     * Enumeration defining all the attributes of RoMarshaller.
     */
    public enum Attributes { 
        /**
         * These names mirror attributes handled by NonCoUnitMarshaller. Ro adds no fields of its
         * own, so nothing in this class reads the list.
         */
        uuid,
        uid,
        bid,
        states,
    }

    /*
     * Constructs the marshaller.
     */
    protected RoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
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
     * Marshalls an Ro to the specified marshalled stream.
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    /*
     * Unmarshalls an Ro from the specified unmarshalled stream
     * with the specified context.
     */
    @Override
    public Ro unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The Ro is created here and filled by the protected unmarshall. All of its data comes
        // from the superclass chain, read in the superclass's stream order.
        Ro result = new Ro();
        unmarshall(result, stream, context);
        return result;
    }

    /*
     * Unmarshalls an Ro from the specified unmarshalled stream
     * with the specified context.
     */
    protected void unmarshall(Ro value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    @Override
    public Ro fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        Ro result = new Ro();
        // Each child element is parsed between a moveDown/moveUp pair, which must stay balanced.
        // An element with no children yields an Ro with only its default values. An unknown child
        // element throws and ends the parse.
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
    protected boolean attributeFromXml(Ro value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // result is always false at this point, so every element name is handed to the superclass.
        boolean result = false;

        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Ro");
        }

        return result;
    }

}
