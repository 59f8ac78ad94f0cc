/*
 * Serialises an IfpuGroup, which holds a designator string, a responsible string and a role enum,
 * to and from a binary form and an XML form. initialise builds one attribute marshaller per field,
 * and every other method uses those fields, so initialise must run first. In binary, the three
 * attributes are written in a fixed order, and the fill step reads them back in that same order.
 * In XML, each non-null attribute becomes one child node, and reading accepts the children in any
 * order, sending each to attributeFromXml by its node name.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.IfpuGroup;
import selveria.cfmu.cua.domain.flight.ifps.IfpuGroupRole;

/**
 * <p>
 * Marshaller class for IfpuGroup
 * </p>
 */


public class IfpuGroupMarshaller 
    extends ClassMarshaller
{
    /**
     * This shared instance is built for the concrete IfpuGroup type and flagged as neither
     * abstract nor final. Its attribute fields stay null until initialise is called.
     */
    public static final IfpuGroupMarshaller instance = new IfpuGroupMarshaller(IfpuGroup.class, false, false);

    /**
     * The constructor is protected so that a subclass can pass its own type and flags up to
     * ClassMarshaller.
     */
    protected IfpuGroupMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Attribute names enum
     */
    public enum Attributes
    {
        /**
         * These constant names are also the XML node names: name() produces them when writing and
         * valueOf matches them when reading. Renaming a constant therefore changes the XML format.
         */
        designator, responsible, role
    }

    /**
     * Handles the designator string in both encodings. It is null until initialise runs.
     */
    public AttributeMarshaller<Attributes> _designator;
    public AttributeMarshaller<Attributes> _responsible;
    /**
     * Wraps the shared IfpuGroupRoleMarshaller, so a role is written as an ordinal in binary and
     * as a constant name in XML.
     */
    public AttributeMarshaller<Attributes> _role;

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialise() {
        // The parent's initialisation runs before the attribute marshallers are created.
        super.initialise();
        _designator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _responsible = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _role = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(IfpuGroupRoleMarshaller.instance));
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        IfpuGroup value = IfpuGroup.class.cast(object);
        // The order designator, responsible, role is the binary layout. The fill step must read in
        // exactly this order, or the fields receive each other's data.
        _designator.marshall(value.getDesignator(), stream, context);
        _responsible.marshall(value.getResponsible(), stream, context);
        _role.marshall(value.getRole(), stream, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IfpuGroup unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // An empty object is created here and then filled by the protected overload, which can
        // also fill an object created elsewhere.
        IfpuGroup value = new IfpuGroup();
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
    protected void unmarshall(IfpuGroup value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Reads follow the order in which marshall wrote the attributes.
        value.setDesignator((String) _designator.unmarshall(stream, context));
        value.setResponsible((String) _responsible.unmarshall(stream, context));
        value.setRole((IfpuGroupRole) _role.unmarshall(stream, context));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        IfpuGroup value = IfpuGroup.class.cast(object);
        // A null attribute produces no node at all, so reading this XML back never calls that
        // attribute's setter.
        if(value.getDesignator() != null) {
            stream.startNode(Attributes.designator.name());
            _designator.toXml(value.getDesignator(), stream, context);
            stream.endNode();
        }
        if(value.getResponsible() != null) {
            stream.startNode(Attributes.responsible.name());
            _responsible.toXml(value.getResponsible(), stream, context);
            stream.endNode();
        }
        if(value.getRole() != null) {
            stream.startNode(Attributes.role.name());
            _role.toXml(value.getRole(), stream, context);
            stream.endNode();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IfpuGroup fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        IfpuGroup value = new IfpuGroup();
        // Each child node is handled once. If a node name repeats, its setter runs again, so the
        // last occurrence wins.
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
    protected boolean attributeFromXml(IfpuGroup value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try {
            // For an unknown node name, valueOf throws before attribute is assigned. The catch
            // then swallows that exception, and the check after it reports the node name instead.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case designator:
                    value.setDesignator((String) _designator.fromXml(stream, context));
                    result = true;
                    break;
                case responsible:
                    value.setResponsible((String) _responsible.fromXml(stream, context));
                    result = true;
                    break;
                case role:
                    value.setRole((IfpuGroupRole) _role.fromXml(stream, context));
                    result = true;
                    break;
                default:
            }
       }
       catch(IllegalArgumentException e) {
           // Once a name has resolved, any IllegalArgumentException comes from reading the
           // attribute itself and is rethrown unchanged. For example, role text that names no
           // IfpuGroupRole constant ends up here.
           if (attribute != null) {
               throw e;
           }
       }
       // This check is also reached when a constant is added to Attributes without a matching
       // case, because result then stays false.
       if (!result) {
           throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class IfpuGroup");
       }
       // The value returned here is always true, since every path that leaves result false throws
       // above.
       return result;
    }
}
