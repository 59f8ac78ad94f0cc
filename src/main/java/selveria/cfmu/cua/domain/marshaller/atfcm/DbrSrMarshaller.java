/*
 * Converts DbrSr replies to and from a binary stream and an XML tree, adding one array attribute,
 * srList of StdRt entries, after the fields ReplyMarshaller handles. The shared instance needs
 * initialise before any conversion, because that is where _srList is built. Binary writing and
 * reading both take the parent's fields first and srList last, so those two orders must stay
 * matched.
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
import selveria.cfmu.cua.domain.atfcm.DbrSr;
import selveria.cfmu.cua.domain.atfcm.StdRt;

public class DbrSrMarshaller extends ReplyMarshaller {
    /**
     * Built when the class loads; _srList stays null until initialise runs on this instance.
     */
    public final static DbrSrMarshaller instance = new DbrSrMarshaller(DbrSr.class, false, false);
    
    /**
     * XML node names; the switch only matches srList, so timeStamp and error fall through to the
     * parent.
     */
    public enum Attributes {
        timeStamp, //super
        error, //super
        srList;
    }
    
    protected DbrSrMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    public AttributeMarshaller<Attributes> _srList;
    
    
    @Override
    public void initialise() {
        super.initialise();
        // Uses StdRtMarshaller.instance, so that class must already be loaded and usable when this
        // runs.
        _srList = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StdRtMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
        DbrSr value = DbrSr.class.cast(o);
        // No null check here, unlike toXml; how a null array is written is left to the attribute
        // marshaller.
        _srList.marshall(value.getSrList(), stream, context);

    }

    @Override
    public DbrSr unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DbrSr value = new DbrSr();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(DbrSr value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // Read after the parent's fields, mirroring marshall; a result that is not a StdRt[]
        // throws ClassCastException.
        value.setSrList((StdRt[])_srList.unmarshall(stream, context));

    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        DbrSr value = DbrSr.class.cast(o);
        // A null list produces no srList node, so fromXml leaves it unset on the way back.
        if (value.getSrList() != null){
            stream.startNode(Attributes.srList.name());
            _srList.toXml(value.getSrList(), stream, context);
            stream.endNode();
        }

    }

    @Override
    public DbrSr fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbrSr value = new DbrSr();
        // Each moveDown is paired with a moveUp so the next child is read from the same parent
        // level.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(DbrSr value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw while attribute is still null, which the catch
            // swallows so the parent can try; an IllegalArgumentException from the srList
            // conversion is rethrown because attribute is set by then.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case srList:
                    value.setSrList((StdRt[])_srList.fromXml(stream, context));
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
            // Reached when neither level knows the node; a child named foo gives "No attribute foo
            // in class DbrSr".
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class DbrSr");
        }
        return result;
    }

}
