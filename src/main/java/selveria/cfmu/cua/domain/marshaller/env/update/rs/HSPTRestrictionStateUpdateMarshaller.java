/*
 * Converts HSPTRestrictionStateUpdate objects to and from a binary stream and an XML tree, adding
 * three attributes (condition, routing and restriction type) to those handled by
 * RestrictionStateUpdateMarshaller. Binary writing, binary reading and XML output each run the
 * parent's step first and then handle the three local attributes in a fixed order, so the binary
 * writer and reader must keep the same sequence. XML reading walks child elements and offers each
 * one to this class first, then to the parent. The attribute marshallers are created in initialise
 * and stay null until it runs. HSRestrictionStateUpdateMarshaller extends this class and reuses
 * the protected unmarshall and attributeFromXml overloads to fill its own objects.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rs;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.RestrictionType;
import selveria.cfmu.cua.domain.env.rs.FlowRouting;
import selveria.cfmu.cua.domain.env.rs.RestrictionHSPTFlowCondition;
import selveria.cfmu.cua.domain.env.update.rs.HSPTRestrictionStateUpdate;
import selveria.cfmu.cua.domain.marshaller.env.RestrictionTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.rs.FlowRoutingMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.rs.RestrictionHSPTFlowConditionMarshaller;

@SuppressWarnings("all")
public class HSPTRestrictionStateUpdateMarshaller
    extends RestrictionStateUpdateMarshaller {

    /**
     * Attribute identifiers for the attributes of class {@link selveria.cfmu.cua.domain.env.update.rs.HSPTRestrictionStateUpdate}
     */
    public static enum Attributes {
        /**
         * The entries cover the inherited attributes (period through removeDependentApplicability)
         * as well as the three local ones. toXml writes entry names as element names and
         * attributeFromXml matches node names with valueOf, so each spelling must equal its
         * element name.
         */
        period,
        operationalGoal,
        textualDescription,
        enabled,
        duringApplicability,
        eventApplicabilities,
        externallyAvailable,
        airborneOnly,
        isAutoDSTChangeEnabled,
        dependentApplicability,
        removeDependentApplicability,
        condition,
        routing,
        restrictionType
    }

    /**
     * Default instance of the marshaller for class {@link selveria.cfmu.cua.domain.env.update.rs.HSPTRestrictionStateUpdate}
     */
    public static final HSPTRestrictionStateUpdateMarshaller instance = new HSPTRestrictionStateUpdateMarshaller(HSPTRestrictionStateUpdate.class, false, false);

    /**
     * These converters are set only in initialise, so marshall, unmarshall, toXml and fromXml need
     * initialise to have run first or they dereference null.
     */
    public AttributeMarshaller<Attributes> _condition;
    public AttributeMarshaller<Attributes> _routing;
    public AttributeMarshaller<Attributes> _restrictionType;

    /**
     * Creates a marshaller for the given class.
     *
     * @param type          Class of the object to be marshalled
     * @param isAbstract    true if the class to be marshalled is abstract
     * @param isFinal       true if the class to be marshalled is final
     */
    protected HSPTRestrictionStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }


    public void initialise() {
        // The parent's converters are built before the local ones, so one initialise call on this
        // instance prepares the whole chain.
        super.initialise();
        // Condition and routing reuse the type marshallers exposed by their own marshaller
        // singletons, while restriction type is wrapped in an EnumTypeMarshaller.
        _condition = new AttributeMarshaller(RestrictionHSPTFlowConditionMarshaller.instance.getTypeMarshaller());
        _routing = new AttributeMarshaller(FlowRoutingMarshaller.instance.getTypeMarshaller());
        _restrictionType = new AttributeMarshaller(new EnumTypeMarshaller(RestrictionTypeMarshaller.instance));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The parent writes its attributes first, and the protected unmarshall reads them back at
        // the same point, so the three writes below must stay in the same order as the three reads
        // there.
        super.marshall(o, stream, context);
        // Class.cast throws ClassCastException when o is neither an HSPTRestrictionStateUpdate nor
        // a subclass of it.
        HSPTRestrictionStateUpdate value = HSPTRestrictionStateUpdate.class.cast(o);
        // Unlike toXml, this path has no null check, so null attributes go straight to the
        // attribute marshaller.
        _condition.marshall(value.getCondition(), stream, context);
        _routing.marshall(value.getRouting(), stream, context);
        _restrictionType.marshall(value.getRestrictionType(), stream, context);
    }

    public HSPTRestrictionStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A new object is built here and filled by the protected overload, which subclasses call
        // with their own instance instead.
        HSPTRestrictionStateUpdate value = new HSPTRestrictionStateUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(HSPTRestrictionStateUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Parent attributes are read first, mirroring marshall, and then condition, routing and
        // restriction type follow in exactly that order.
        super.unmarshall(value, stream, context);
        // Class.cast checks the decoded value's type and throws ClassCastException on a mismatch,
        // while a null result passes through unchanged.
        value.setCondition(RestrictionHSPTFlowCondition.class.cast(_condition.unmarshall(stream, context)));
        value.setRouting(FlowRouting.class.cast(_routing.unmarshall(stream, context)));
        value.setRestrictionType(RestrictionType.class.cast(_restrictionType.unmarshall(stream, context)));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // Parent elements are emitted before these. Each local attribute becomes a child element
        // named after its enum entry, and a null attribute produces no element at all.
        super.toXml(o, stream, context);
        HSPTRestrictionStateUpdate value = HSPTRestrictionStateUpdate.class.cast(o);
        if (value.getCondition() != null) {
            stream.startNode(Attributes.condition.name());
            _condition.toXml(value.getCondition(), stream, context);
            stream.endNode();
        }
        if (value.getRouting() != null) {
            stream.startNode(Attributes.routing.name());
            _routing.toXml(value.getRouting(), stream, context);
            stream.endNode();
        }
        if (value.getRestrictionType() != null) {
            stream.startNode(Attributes.restrictionType.name());
            _restrictionType.toXml(value.getRestrictionType(), stream, context);
            stream.endNode();
        }
    }

    public HSPTRestrictionStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Only attributes present as child elements are set, and anything absent keeps whatever
        // the constructor gave it.
        HSPTRestrictionStateUpdate value = new HSPTRestrictionStateUpdate();
        // Each child is entered, dispatched by its name and then left again, so the cursor returns
        // to this element. An empty element yields the bare new object, and an unrecognised child
        // throws, which aborts the whole read.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true once the current node has been applied by this class or an ancestor, and throws
     * otherwise, so callers never receive false.
     */
    protected boolean attributeFromXml(HSPTRestrictionStateUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // For a name outside the enum, valueOf throws IllegalArgumentException while attribute
            // is still null. The catch treats that as not local, so a node named foo ends up being
            // offered to the parent.
            attribute = Attributes.valueOf(stream.getNodeName());
            // Inherited names such as period are valid entries but have no case here, so result
            // stays false and the parent handles them.
            switch(attribute) {
                case condition:
                    value.setCondition(RestrictionHSPTFlowCondition.class.cast(_condition.fromXml(stream, context)));
                    result = true;
                    break;
                case routing:
                    value.setRouting(FlowRouting.class.cast(_routing.fromXml(stream, context)));
                    result = true;
                    break;
                case restrictionType:
                    value.setRestrictionType(RestrictionType.class.cast(_restrictionType.fromXml(stream, context)));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the exception came from converting a recognised node's
            // content, so it is rethrown rather than being treated as an unknown name.
            if (attribute != null) {
                throw e;
            }
            // not an attribute of this class
            result = false;
        }
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Reached when neither this class nor the parent applied the node. For example, an
            // element named foo gives "No attribute foo in class HSPTRestrictionStateUpdate".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class HSPTRestrictionStateUpdate");
        }
        return result;
    }

}
