package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.flight.ifps.IfpuGroup;
import selveria.cfmu.cua.domain.flight.ifps.IfpuGroupList;

/**
 * <p>
 * Marshaller class for IfpuGroupList
 * </p>
 */


public class IfpuGroupListMarshaller 
    extends ClassMarshaller
{
    public static final IfpuGroupListMarshaller instance = new IfpuGroupListMarshaller(IfpuGroupList.class, false, false);

    protected IfpuGroupListMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Attribute names enum
     */
    public enum Attributes
    {
        groups
    }

    public AttributeMarshaller<Attributes> _groups;

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialise() {
        super.initialise();
        // _groups stays null until this runs, so marshalling or unmarshalling before initialise()
        // throws NullPointerException. Each array element is handled by IfpuGroupMarshaller's type
        // marshaller.
        _groups = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(IfpuGroupMarshaller.instance.getTypeMarshaller()));
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        IfpuGroupList value = IfpuGroupList.class.cast(object);
        // The binary form carries no attribute names, so any attribute added here must be read
        // back at the same position in unmarshall.
        _groups.marshall(value.getGroups(), stream, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IfpuGroupList unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        IfpuGroupList value = new IfpuGroupList();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Fill-up object iternals based on stream content 
     * 
     * @param value - object to setup
     * @param stream - stream to read data from
     * @param context - unmarshalling context 
     */
    protected void unmarshall(IfpuGroupList value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // This cast only succeeds if the array marshaller returns an IfpuGroup[] and not an
        // Object[].
        value.setGroups((IfpuGroup[]) (IfpuGroup[]) _groups.unmarshall(stream, context));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        IfpuGroupList value = IfpuGroupList.class.cast(object);
        // A null group array writes no node, and fromXml then leaves groups at whatever the
        // IfpuGroupList constructor gives.
        if(value.getGroups() != null) {
            stream.startNode(Attributes.groups.name());
            _groups.toXml(value.getGroups(), stream, context);
            stream.endNode();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IfpuGroupList fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        IfpuGroupList value = new IfpuGroupList();
        // Children are matched by name, so their order does not matter. A repeated node overwrites
        // the value set by the earlier one.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Unmarshalling of the attribute held by the current xml node 
     * 
     * @param stream - stream to go through
     * @param context - unmarshalling context
     * @param value - value to set up
     * @return - <b>true</b> once the attribute was set
     * @throws IllegalArgumentException if the node names no known attribute
     */
    protected boolean attributeFromXml(IfpuGroupList value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case groups:
                    value.setGroups((IfpuGroup[]) (IfpuGroup[]) _groups.fromXml(stream, context));
                    result = true;
                    break;
                // This is reached only by a constant with no case above. result stays false, so
                // the method throws.
                default:
            }
       }
       catch(IllegalArgumentException e) {
           if (attribute != null) {
               throw e;
           }
       }
       // An unknown node name makes valueOf throw, and the catch turns that into this exception.
       if (!result) {
           throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class IfpuGroupList");
       }
       // This is always true here, because failure is reported only by the exception above.
       return result;
    }
}
