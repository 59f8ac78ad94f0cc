/*
 * Converts DbrTowerCtotMod replies to and from a binary stream and an XML tree, adding no
 * attributes of its own, so every field is written and read by ReplyMarshaller. The local methods
 * create the DbrTowerCtotMod object and give each XML child node to the parent, failing on any
 * node the parent does not accept.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbrTowerCtotMod;

public class DbrTowerCtotModMarshaller extends ReplyMarshaller {
    /**
     * Created once at class load; initialise only runs the parent's setup.
     */
    public final static DbrTowerCtotModMarshaller instance = new DbrTowerCtotModMarshaller(DbrTowerCtotMod.class, false, false);
    
    /**
     * Lists only the two names marked as handled by the parent.
     */
    public enum Attributes {
        timeStamp, //super
        error; //super
    }
    
    protected DbrTowerCtotModMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    
    
    @Override
    public void initialise() {
        super.initialise();
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    @Override
    public DbrTowerCtotMod unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DbrTowerCtotMod value = new DbrTowerCtotMod();
        // Creates the concrete object here so the parent can fill its fields in place.
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(DbrTowerCtotMod value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    @Override
    public DbrTowerCtotMod fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbrTowerCtotMod value = new DbrTowerCtotMod();
        // Enters and leaves each child in pairs so every child of this element is offered to
        // attributeFromXml.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(DbrTowerCtotMod value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // result is always false at this point, so every node goes to the parent.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // A child the parent rejects, e.g. foo, gives "No attribute foo in class
            // DbrTowerCtotMod" and ends fromXml.
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class DbrTowerCtotMod");
        }
        return result;
    }

}
