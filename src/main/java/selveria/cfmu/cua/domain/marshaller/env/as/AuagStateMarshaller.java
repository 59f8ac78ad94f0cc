/*
 * Converts AuagState objects to and from binary and XML, adding an airspace indicator string and
 * an array of EnvObjectHeader entry nodes after the attributes handled by
 * ComposedAirspaceStateMarshaller. Inherited data is processed first in every direction, then the
 * two attributes follow in the same order on write and read. The shared instance's converters are
 * created in initialise, which must run before any conversion. XML reading routes each child
 * element by name and passes names this class does not handle to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.as.AuagState;

public class AuagStateMarshaller extends ComposedAirspaceStateMarshaller
{
    static public final AuagStateMarshaller instance = new AuagStateMarshaller(AuagState.class, false, false);

    /**
     * Only airspaceIndicator and entryNode are handled by this class's switch; the other constants
     * fall through to the superclass with result still false.
     */
    static public enum Attributes
    {
        period,
        capacities,
        name,
        note,
        skipIn,
        skipOut,
        displayName,
        composedAirspaces,
        airspaceIndicator,
        entryNode,
    }

    public AttributeMarshaller<Attributes> _airspaceIndicator;
    public AttributeMarshaller<Attributes> _entryNode;

    protected AuagStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * Calls super first, then builds a string converter and an array converter whose elements use
     * the EnvObjectHeader type marshaller.
     */
    public void initialise()
    {
        super.initialise();

        _airspaceIndicator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _entryNode = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * Unlike the boolean attributes in AuaStateMarshaller, these values get no presence flag and
     * are passed as they are, null included, to the converters. unmarshall reads them back in the
     * same order.
     */
    public void marshall(Object o, BinaryMarshaller<?> marshaller, MarshallingContext context) {
        super.marshall(o, marshaller, context);
        AuagState value = AuagState.class.cast(o);
        _airspaceIndicator.marshall(value.getAirspaceIndicator(), marshaller, context);
        _entryNode.marshall(value.getEntryNode(), marshaller, context);
    }

    public AuagState unmarshall(BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        AuagState value = new AuagState();
        unmarshall(value, unmarshaller, context);
        return value;
    }

    protected void unmarshall(AuagState value, BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        super.unmarshall(value, unmarshaller, context);
        value.setAirspaceIndicator(_airspaceIndicator.unmarshall(unmarshaller, context));
        // The array converter returns a plain object, so it is cast to EnvObjectHeader[] to match
        // the setter.
        value.setEntryNode((EnvObjectHeader[])_entryNode.unmarshall(unmarshaller, context));
    }

    /**
     * An element is written only for a non-null value, so a null entryNode leaves no element and
     * reads back as whatever a new AuagState holds.
     */
    public void toXml(Object o, XmlMarshaller marshaller, XmlMarshallingContext context) {
        super.toXml(o, marshaller, context);
        AuagState value = AuagState.class.cast(o);
        if (value.getAirspaceIndicator() != null) {
            marshaller.startNode(Attributes.airspaceIndicator.name());
            _airspaceIndicator.toXml(value.getAirspaceIndicator(), marshaller, context);
            marshaller.endNode();
        }
        if (value.getEntryNode() != null) {
            marshaller.startNode(Attributes.entryNode.name());
            _entryNode.toXml(value.getEntryNode(), marshaller, context);
            marshaller.endNode();
        }
    }

    public AuagState fromXml(XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        AuagState value = new AuagState();
        while (unmarshaller.hasMoreChildren()) {
            unmarshaller.moveDown();
            attributeFromXml(value, unmarshaller, context);
            unmarshaller.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(AuagState value, XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw while attribute is null, and that exception is
            // swallowed. A failure while reading a matched value is rethrown.
            attribute = Attributes.valueOf(unmarshaller.getNodeName());
            switch (attribute) {
                case airspaceIndicator:
                    value.setAirspaceIndicator(_airspaceIndicator.fromXml(unmarshaller, context));
                    result = true;
                    break;
                case entryNode:
                    value.setEntryNode((EnvObjectHeader[])_entryNode.fromXml(unmarshaller, context));
                    result = true;
                    break;
            }
        } catch(IllegalArgumentException exception) {
            if (attribute != null) {
                throw exception;
            }
            // continue
        }
        // Names not handled here go to the superclass. If it also returns false, the
        // IllegalArgumentException below reports the name with the class AuagState.
        if (! result) {
            result = super.attributeFromXml(value, unmarshaller, context);
        }
        if (! result) {
           throw new IllegalArgumentException("No attribute " + unmarshaller.getNodeName() + " in class AuagState");
        }
        return result;
    }
}
