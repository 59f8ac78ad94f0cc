/*
 * Converts ErrorManagementRestrictionState objects to and from a binary stream and an XML tree,
 * adding four fields to what the parent state marshaller handles. initialise must run before any
 * other call, because it builds the field marshallers that every other method uses. Binary writing
 * and reading keep one fixed order: the parent's fields, then flow condition, mode and replace
 * actions, then a presence flag followed by the priority only when it is set. XML writing emits
 * one child node per non-null field, and XML reading takes each child node by name, passing names
 * it does not handle to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.EMReplaceAction;
import selveria.cfmu.cua.domain.env.rs.ErrorManagementMode;
import selveria.cfmu.cua.domain.env.rs.ErrorManagementRestrictionState;
import selveria.cfmu.cua.domain.env.rs.RestrictionHSPTFlowCondition;

public class ErrorManagementRestrictionStateMarshaller extends AbstractRestrictionStateMarshaller {
    /**
     * Shared instance for the concrete type, built with isAbstract and isFinal both false.
     */
    public static final ErrorManagementRestrictionStateMarshaller instance = new ErrorManagementRestrictionStateMarshaller(
            ErrorManagementRestrictionState.class, false, false);

    protected ErrorManagementRestrictionStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Per-attribute marshallers, left null until initialise assigns them; marshall, unmarshall,
     * toXml and fromXml dereference them without checks.
     */
    public AttributeMarshaller<Attributes> _flowCondition;
    public AttributeMarshaller<Attributes> _mode;
    public AttributeMarshaller<Attributes> _replaceActions;
    public AttributeMarshaller<Attributes> _priority;

    @Override
    public void initialise() {
        super.initialise();
        // Flow condition and replace-action elements reuse the type marshallers of their own
        // shared marshaller instances, the mode is wrapped as an enum and the replace actions as
        // an array.
        _flowCondition = new AttributeMarshaller<Attributes>(
                RestrictionHSPTFlowConditionMarshaller.instance.getTypeMarshaller());
        _mode = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ErrorManagementModeMarshaller.instance));
        _replaceActions = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
                EMReplaceActionMarshaller.instance.getTypeMarshaller()));
        _priority = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Parent fields are written first, and the protected unmarshall reads them first, so both
        // sides must keep the same field order or later reads get misaligned.
        super.marshall(o, stream, context);
        ErrorManagementRestrictionState value = ErrorManagementRestrictionState.class.cast(o);
        _flowCondition.marshall(value.getFlowCondition(), stream, context);
        _mode.marshall(value.getMode(), stream, context);
        _replaceActions.marshall(value.getReplaceActions(), stream, context);
        // Priority has its own null marker: an unset priority writes only false, while priority 3
        // writes true and then 3.
        boolean notNull = !value.isPriorityNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
            _priority.marshall(value.getPriority(), stream, context);
    }

    @Override
    public ErrorManagementRestrictionState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The protected overload fills the new object, so a subclass can create its own instance
        // and reuse the same reading steps.
        ErrorManagementRestrictionState value = new ErrorManagementRestrictionState();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(ErrorManagementRestrictionState value, BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setFlowCondition((RestrictionHSPTFlowCondition) _flowCondition.unmarshall(stream, context));
        value.setMode((ErrorManagementMode) _mode.unmarshall(stream, context));
        value.setReplaceActions((EMReplaceAction[]) _replaceActions.unmarshall(stream, context));
        // Reads the flag written by marshall; when it is false setPriority is never called, and
        // the object keeps whatever priority state its constructor gives it.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
            value.setPriority(_priority.unmarshallInt(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        ErrorManagementRestrictionState value = ErrorManagementRestrictionState.class.cast(o);
        // Only non-null fields become child nodes, so a missing node on reading simply leaves that
        // field unset.
        if (value.getFlowCondition() != null) {
            stream.startNode(Attributes.flowCondition.name());
            _flowCondition.toXml(value.getFlowCondition(), stream, context);
            stream.endNode();
        }
        if (value.getMode() != null) {
            stream.startNode(Attributes.mode.name());
            _mode.toXml(value.getMode(), stream, context);
            stream.endNode();
        }
        if (value.getReplaceActions() != null) {
            stream.startNode(Attributes.replaceActions.name());
            _replaceActions.toXml(value.getReplaceActions(), stream, context);
            stream.endNode();
        }
        // Priority is written through IntTypeMarshaller directly and only when isPriorityNull
        // reports false, matching the presence rule of the binary form.
        if (!value.isPriorityNull()) {
            stream.startNode(Attributes.priority.name());
            IntTypeMarshaller.instance.toXml(value.getPriority(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public ErrorManagementRestrictionState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ErrorManagementRestrictionState value = new ErrorManagementRestrictionState();
        // moveDown and moveUp must stay paired so that the stream is back at the parent level
        // before the next child is checked.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ErrorManagementRestrictionState value, XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name not in Attributes, leaving
            // attribute null so the exception is dropped; if attribute is already set, the
            // exception came from reading the value and is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case flowCondition:
                value.setFlowCondition((RestrictionHSPTFlowCondition) _flowCondition.fromXml(stream, context));
                result = true;
                break;
            case mode:
                value.setMode((ErrorManagementMode) _mode.fromXml(stream, context));
                result = true;
                break;
            case replaceActions:
                value.setReplaceActions((EMReplaceAction[]) _replaceActions.fromXml(stream, context));
                result = true;
                break;
            case priority:
                value.setPriority(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException iae) {
            if (attribute != null) {
                throw iae;
            }
            // this is ok
        }
        // Names the switch does not handle go to the parent: "period" parses but matches no case,
        // and "foo" fails valueOf; either way, if the parent also returns false, the node is
        // rejected with an exception.
        if (!result)
            result = super.attributeFromXml(value, stream, context);
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "
                    + "ErrorManagementRestrictionState");
        return result;
    }

    /**
     * Holds the parent's attribute names as well as this class's own four, but the switch above
     * handles only flowCondition, mode, replaceActions and priority.
     */
    public enum Attributes {
        period,
        applicabilities,
        dependentApplicability,
        removeDependentApplicability,
        duringApplicability,
        enabled,
        eventApplicabilities,
        operationalGoal,
        restrictionType,
        textualDescription,
        autoDSTChangeEnabled,
        externallyAvailable,
        airborneOnly,
        flowCondition,
        mode,
        replaceActions,
        priority
    }
}
