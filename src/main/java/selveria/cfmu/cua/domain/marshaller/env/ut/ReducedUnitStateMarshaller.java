/*
 * Converts a ReducedUnitState between a binary stream and an XML tree. It adds six attributes on
 * top of what NonCoUnitStateMarshaller handles: the childUnits, getMessageFromUnits, parentUnits
 * and passMessageToUnits arrays, messageRequirement and the oldIfpzInOut flag. Each direction
 * calls the superclass first, so inherited attributes come before these six in both the binary
 * stream and the XML output. The instance is registered as abstract: its public unmarshall and
 * fromXml refuse to build an object, and concrete subclasses such as TwrStateMarshaller create the
 * object and fill it through the protected unmarshall and attributeFromXml. initialise must run
 * before any conversion because it creates the six attribute marshallers.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.AreaFlag;
import selveria.cfmu.cua.domain.env.ut.ReducedUnitState;
import selveria.cfmu.cua.domain.env.ut.UnitMessageRequirement;
import selveria.cfmu.cua.domain.env.ut.UnitPM;
import selveria.cfmu.cua.domain.marshaller.env.AreaFlagMarshaller;

/**
 * Abstract marshaller for selveria.cfmu.cua.domain.env.ut.ReducedUnitState
 * 
 */
@SuppressWarnings({"unused"})
public class ReducedUnitStateMarshaller extends NonCoUnitStateMarshaller {

    /*
     * The single instance of ReducedUnitStateMarshaller.
     */
    public static final ReducedUnitStateMarshaller instance = new ReducedUnitStateMarshaller(ReducedUnitState.class, true, false);

    /*
     * Enumeration defining all the attributes of ReducedUnitStateMarshaller.
     */
    public enum Attributes { 
        /**
         * The enum lists every node name this class accepts, including the ten before childUnits
         * that have no case in attributeFromXml's switch; such a name parses here but is passed on
         * to the superclass.
         */
        period,
        name,
        note,
        country,
        addresses,
        aerodromeUnits,
        airspaceUnits,
        relatedRoutes,
        ifpsErrorGroup,
        delegatedAirspaces,
        childUnits,
        getMessageFromUnits,
        messageRequirement,
        oldIfpzInOut,
        parentUnits,
        passMessageToUnits,
    }

    // Each of these is null until initialise runs. The three EnvObjectHeader array fields reuse
    // the same element type marshaller, but each field wraps it in its own ArrayTypeMarshaller.
    public AttributeMarshaller<Attributes> _childUnits;
    public AttributeMarshaller<Attributes> _getMessageFromUnits;
    public AttributeMarshaller<Attributes> _messageRequirement;
    public AttributeMarshaller<Attributes> _oldIfpzInOut;
    public AttributeMarshaller<Attributes> _parentUnits;
    public AttributeMarshaller<Attributes> _passMessageToUnits;

    /*
     * Constructs the marshaller.
     */
    protected ReducedUnitStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /*
     * Initialise the marshaller.
     */
    @Override
    public void initialise() {
        // The superclass is initialised first so that its attribute marshallers exist before these
        // are built.
        super.initialise();
        _childUnits = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));
        _getMessageFromUnits = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));
        _messageRequirement = new AttributeMarshaller<Attributes>(UnitMessageRequirementMarshaller.instance.getTypeMarshaller());
        // Unlike the other attributes, this one wraps AreaFlagMarshaller.instance itself in an
        // EnumTypeMarshaller instead of using a getTypeMarshaller() result.
        _oldIfpzInOut = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(AreaFlagMarshaller.instance));
        _parentUnits = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));
        // passMessageToUnits holds UnitPM elements, unlike the three EnvObjectHeader arrays above.
        _passMessageToUnits = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(UnitPMMarshaller.instance.getTypeMarshaller()));
    }

    /* -----------------------------------
     * Binary marshalling methods
     * ---------------------------------- */

    /*
     * Marshalls an ReducedUnitState to the specified marshalled stream.
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The superclass writes its fields first. The six writes after it must stay in the same
        // order as the reads in the protected unmarshall, because the binary stream carries no
        // names that could realign them.
        super.marshall(o, stream, context);
        // Class.cast throws ClassCastException if o is not a ReducedUnitState.
        ReducedUnitState value = ReducedUnitState.class.cast(o);
        _childUnits.marshall(value.getChildUnits(), stream, context);
        _getMessageFromUnits.marshall(value.getGetMessageFromUnits(), stream, context);
        _messageRequirement.marshall(value.getMessageRequirement(), stream, context);
        _oldIfpzInOut.marshall(value.getOldIfpzInOut(), stream, context);
        _parentUnits.marshall(value.getParentUnits(), stream, context);
        _passMessageToUnits.marshall(value.getPassMessageToUnits(), stream, context);
    }

    /*
     * Unmarshalls an ReducedUnitState from the specified unmarshalled stream
     * with the specified context.
     */
    @Override
    public ReducedUnitState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
            // This is refused because the instance is registered as abstract; a concrete subclass
            // creates the object and calls the protected overload below.
            throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    /*
     * Unmarshalls an ReducedUnitState from the specified unmarshalled stream
     * with the specified context.
     */
    protected void unmarshall(ReducedUnitState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The superclass fields are read first, mirroring marshall, so that the stream position
        // lines up with the first of these six values.
        super.unmarshall(value, stream, context);
        value.setChildUnits((EnvObjectHeader[]) _childUnits.unmarshall(stream, context));
        value.setGetMessageFromUnits((EnvObjectHeader[]) _getMessageFromUnits.unmarshall(stream, context));
        value.setMessageRequirement((UnitMessageRequirement) _messageRequirement.unmarshall(stream, context));
        value.setOldIfpzInOut((AreaFlag) _oldIfpzInOut.unmarshall(stream, context));
        value.setParentUnits((EnvObjectHeader[]) _parentUnits.unmarshall(stream, context));
        value.setPassMessageToUnits((UnitPM[]) _passMessageToUnits.unmarshall(stream, context));
    }

    // One child node is emitted per non-null attribute, named after the enum constant. A null
    // attribute produces no node, so when the XML is read back that setter is never called.
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        ReducedUnitState value = ReducedUnitState.class.cast(o);
        if (value.getChildUnits() != null) {
            stream.startNode(Attributes.childUnits.name());
            _childUnits.toXml(value.getChildUnits(), stream, context); 
            stream.endNode();
        }
        if (value.getGetMessageFromUnits() != null) {
            stream.startNode(Attributes.getMessageFromUnits.name());
            _getMessageFromUnits.toXml(value.getGetMessageFromUnits(), stream, context); 
            stream.endNode();
        }
        if (value.getMessageRequirement() != null) {
            stream.startNode(Attributes.messageRequirement.name());
            _messageRequirement.toXml(value.getMessageRequirement(), stream, context); 
            stream.endNode();
        }
        if (value.getOldIfpzInOut() != null) {
            stream.startNode(Attributes.oldIfpzInOut.name());
            _oldIfpzInOut.toXml(value.getOldIfpzInOut(), stream, context); 
            stream.endNode();
        }
        if (value.getParentUnits() != null) {
            stream.startNode(Attributes.parentUnits.name());
            _parentUnits.toXml(value.getParentUnits(), stream, context); 
            stream.endNode();
        }
        if (value.getPassMessageToUnits() != null) {
            stream.startNode(Attributes.passMessageToUnits.name());
            _passMessageToUnits.toXml(value.getPassMessageToUnits(), stream, context); 
            stream.endNode();
        }
    }

    // This is refused for the same reason as unmarshall; subclasses loop over the child nodes
    // themselves and call attributeFromXml for each one.
    @Override
    public ReducedUnitState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
            throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /*
     * Unmarshalls an attribute from specified XML stream and sets
     * the appropriate field(s) in the provided object.
     * This method is provided here so that attributes from a superclass can be unmarshalled. 
     */
    protected boolean attributeFromXml(ReducedUnitState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The method returns true only when this class or a superclass consumed the node. It never
        // returns false, because that case ends in the exception below.
        boolean result = false;
        Attributes attribute = null;
        try {
            // For a name outside the enum, valueOf throws IllegalArgumentException while attribute
            // is still null, and the catch swallows it. For example, node "foo" is swallowed here
            // and handed to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            // A name in the enum but without a case here, such as "period", leaves result false
            // without any exception, so it also reaches the superclass.
            switch (attribute) {
                case childUnits: 
                    value.setChildUnits((EnvObjectHeader[]) _childUnits.fromXml(stream, context)); 
                    result = true;
                    break;
                case getMessageFromUnits: 
                    value.setGetMessageFromUnits((EnvObjectHeader[]) _getMessageFromUnits.fromXml(stream, context)); 
                    result = true;
                    break;
                case messageRequirement: 
                    value.setMessageRequirement((UnitMessageRequirement) _messageRequirement.fromXml(stream, context)); 
                    result = true;
                    break;
                case oldIfpzInOut: 
                    value.setOldIfpzInOut((AreaFlag) _oldIfpzInOut.fromXml(stream, context)); 
                    result = true;
                    break;
                case parentUnits: 
                    value.setParentUnits((EnvObjectHeader[]) _parentUnits.fromXml(stream, context)); 
                    result = true;
                    break;
                case passMessageToUnits: 
                    value.setPassMessageToUnits((UnitPM[]) _passMessageToUnits.fromXml(stream, context)); 
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            // attribute is set only after valueOf succeeded, so an IllegalArgumentException raised
            // while reading a known attribute's value is rethrown rather than treated as an
            // unknown name.
            if (attribute != null) {
                throw e;
            }
            // do nothing
        }

        // This runs both for unknown names and for inherited names such as "period".
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        // This is reached when neither this class nor the superclass claimed the node; for node
        // "foo" the message is "No attribute foo in class ReducedUnitState".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ReducedUnitState");
        }

        return result;
    }

}
