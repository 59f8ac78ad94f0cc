/*
 * Converts TpAircraftTypeRestrictionStateUpdate objects to and from a positional binary stream and
 * an XML tree, adding condition, routing and restrictionType to what
 * RestrictionStateUpdateMarshaller handles. Each operation first delegates to the superclass for
 * inherited fields and then handles these three, so binary writing and reading must keep the same
 * order. The three attribute marshallers are built in initialise, which must run before any
 * conversion. XML reading goes child by child through attributeFromXml, which tries this class's
 * names, falls back to the superclass, and throws when neither claims a node.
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
import selveria.cfmu.cua.domain.env.rs.RestrictionTpFlowCondition;
import selveria.cfmu.cua.domain.env.update.rs.TpAircraftTypeRestrictionStateUpdate;
import selveria.cfmu.cua.domain.marshaller.env.RestrictionTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.rs.FlowRoutingMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.rs.RestrictionTpFlowConditionMarshaller;

public class TpAircraftTypeRestrictionStateUpdateMarshaller extends RestrictionStateUpdateMarshaller {

    /**
     * Lists this class's names together with inherited ones, but only condition, routing and
     * restrictionType have cases here. Any other listed name parses and is then passed on to the
     * superclass.
     */
    public static enum Attributes {
        period, operationalGoal, textualDescription, enabled, duringApplicability, eventApplicabilities, externallyAvailable, airborneOnly, isAutoDSTChangeEnabled, dependentApplicability, removeDependentApplicability, condition, routing, restrictionType
    }

    /**
     * Shared marshaller for the concrete type, created with both the abstract and the final flag
     * false.
     */
    public static final TpAircraftTypeRestrictionStateUpdateMarshaller instance = new TpAircraftTypeRestrictionStateUpdateMarshaller(TpAircraftTypeRestrictionStateUpdate.class, false, false);

    protected TpAircraftTypeRestrictionStateUpdateMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
        super(clazz, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // These fields are assigned only here, so they stay null until initialise has run, and
        // every conversion method fails with a NullPointerException before that.
        this._condition = new AttributeMarshaller<Attributes>(RestrictionTpFlowConditionMarshaller.instance.getTypeMarshaller());
        this._routing = new AttributeMarshaller<Attributes>(FlowRoutingMarshaller.instance.getTypeMarshaller());
        // restrictionType is an enum, so its RestrictionTypeMarshaller is wrapped in an
        // EnumTypeMarshaller instead of being used through getTypeMarshaller.
        this._restrictionType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<RestrictionType>(RestrictionTypeMarshaller.instance));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream,
            MarshallingContext context) {
        // Superclass fields are written first, then the three fields in the fixed order condition,
        // routing, restrictionType. The binary form carries no names, so unmarshall must read them
        // back in exactly this order.
        super.marshall(o, stream, context);
        TpAircraftTypeRestrictionStateUpdate value = TpAircraftTypeRestrictionStateUpdate.class.cast(o);
        // Values reach the attribute marshallers without a null check, unlike in toXml; how a null
        // is encoded is up to AttributeMarshaller.
        _condition.marshall(value.getCondition(), stream, context);
        _routing.marshall(value.getRouting(), stream, context);
        _restrictionType.marshall(value.getRestrictionType(), stream, context);
    }

    @Override
    public TpAircraftTypeRestrictionStateUpdate unmarshall(BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        // Creates the concrete object and lets the protected overload fill it, so a subclass can
        // reuse the filling step on its own instance.
        TpAircraftTypeRestrictionStateUpdate value = new TpAircraftTypeRestrictionStateUpdate();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(TpAircraftTypeRestrictionStateUpdate value,
            BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Superclass fields must be read before this class's own, matching marshall; reordering
        // would shift the stream position for every later field.
        super.unmarshall(value, stream, context);
        value.setCondition((RestrictionTpFlowCondition) _condition.unmarshall(stream, context));
        value.setRouting((FlowRouting) _routing.unmarshall(stream, context));
        value.setRestrictionType((RestrictionType) _restrictionType.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream,
            XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        TpAircraftTypeRestrictionStateUpdate value = TpAircraftTypeRestrictionStateUpdate.class.cast(o);
        // A null field produces no element at all. On reading, that element is absent and the
        // setter is never called, so the object keeps its default.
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

    @Override
    public TpAircraftTypeRestrictionStateUpdate fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        // Each child element is one attribute, and moveDown and moveUp bracket it so
        // attributeFromXml sees that child's name and content. The boolean result is ignored
        // because an unmatched child throws rather than returning false.
        TpAircraftTypeRestrictionStateUpdate value = new TpAircraftTypeRestrictionStateUpdate();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(TpAircraftTypeRestrictionStateUpdate value,
            XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name outside the enum while attribute
            // is still null, and only that case is swallowed. For example, "foo" leaves attribute
            // null and falls through to the superclass. An IllegalArgumentException from a field
            // marshaller, thrown after valueOf succeeded, is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
              case condition:
                  value.setCondition((RestrictionTpFlowCondition) _condition.fromXml(stream, context));
                  result = true;
                  break;
              case routing:
                  value.setRouting((FlowRouting) _routing.fromXml(stream, context));
                  result = true;
                  break;
              case restrictionType:
                  value.setRestrictionType((RestrictionType) _restrictionType.fromXml(stream, context));
                  result = true;
                  break;
            }
        }
        catch(IllegalArgumentException e) {
          if (attribute != null) {
              throw e;
          }
          // No match, attribute not found
        }
        // Reached with result false either for a name outside the enum or for a listed name with
        // no case here, such as "enabled", which the superclass then gets to handle.
        if (!result) 
            result = super.attributeFromXml(value, stream, context);
        // Neither level recognised the node, so reading stops with the node name in the message.
        if (!result) 
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TpAircraftTypeRestrictionStateUpdate");
        return result;
    }

    public AttributeMarshaller<TpAircraftTypeRestrictionStateUpdateMarshaller.Attributes> _condition;
    public AttributeMarshaller<TpAircraftTypeRestrictionStateUpdateMarshaller.Attributes> _routing;
    public AttributeMarshaller<TpAircraftTypeRestrictionStateUpdateMarshaller.Attributes> _restrictionType;
}
