/*
 * Converts DbrStopSimul replies to and from a binary stream and an XML tree, adding one
 * DataSetListEntry attribute, stoppedSimul, after the fields ReplyMarshaller handles. The shared
 * instance needs initialise before use, because _stoppedSimul is only built there. Binary writing
 * and reading both handle the parent's fields before stoppedSimul, and XML reading resolves each
 * child node by name here and then in the parent.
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
import selveria.cfmu.cua.domain.atfcm.DataSetListEntry;
import selveria.cfmu.cua.domain.atfcm.DbrStopSimul;

public class DbrStopSimulMarshaller extends ReplyMarshaller {
    /**
     * Created at class load; _stoppedSimul is null until initialise runs on this instance.
     */
    public final static DbrStopSimulMarshaller instance = new DbrStopSimulMarshaller(DbrStopSimul.class, false, false);
    
    /**
     * Only stoppedSimul is matched locally; timeStamp and error go to the parent.
     */
    public enum Attributes {
        timeStamp, //super
        error, //super
        stoppedSimul;
    }
    
    protected DbrStopSimulMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    public AttributeMarshaller<Attributes> _stoppedSimul;
    
    
    @Override
    public void initialise() {
        super.initialise();
        // Depends on DataSetListEntryMarshaller.instance being available when this runs.
        _stoppedSimul = new AttributeMarshaller<Attributes>(DataSetListEntryMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
        DbrStopSimul value = DbrStopSimul.class.cast(o);
        // No null check before writing; null handling is left to the attribute marshaller.
        _stoppedSimul.marshall(value.getStoppedSimul(), stream, context);

    }

    @Override
    public DbrStopSimul unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DbrStopSimul value = new DbrStopSimul();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(DbrStopSimul value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // Read after the parent's fields, mirroring marshall; any other returned type throws
        // ClassCastException.
        value.setStoppedSimul((DataSetListEntry)_stoppedSimul.unmarshall(stream, context));

    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        DbrStopSimul value = DbrStopSimul.class.cast(o);
        // A null stoppedSimul writes no node, so reading it back leaves the field unset.
        if (value.getStoppedSimul() != null){
            stream.startNode(Attributes.stoppedSimul.name());
            _stoppedSimul.toXml(value.getStoppedSimul(), stream, context);
            stream.endNode();
        }

    }

    @Override
    public DbrStopSimul fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbrStopSimul value = new DbrStopSimul();
        // Each child is entered and left in pairs so the loop stays on this element's children.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(DbrStopSimul value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name throws from valueOf while attribute is null and is ignored so the
            // parent can try; a failure inside the stoppedSimul conversion is rethrown because
            // attribute is already set.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case stoppedSimul:
                    value.setStoppedSimul((DataSetListEntry)_stoppedSimul.fromXml(stream, context));
                    result = true;
                  break;
              default:
                  break;
                        }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            //ignore IllegalArgument that may be caused by attributes not defined at this level
        }

        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Thrown when neither level claims the node, e.g. a child baz gives "No attribute baz
            // in class DbrStopSimul".
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class DbrStopSimul");
        }
        return result;
    }

}
