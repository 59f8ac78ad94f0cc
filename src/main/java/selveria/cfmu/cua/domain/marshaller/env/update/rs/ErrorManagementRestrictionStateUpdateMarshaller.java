/*
 * Writes ErrorManagementRestrictionStateUpdate objects to a binary stream and to XML, and rebuilds
 * them from both. It adds five attributes to the inherited restriction-state marshalling: flow
 * condition, mode, restriction type, replace actions and priority. initialise must run first,
 * because it builds the attribute marshallers that every other method uses. Binary form is
 * positional: the superclass part comes first, then the five attributes in a fixed order that
 * unmarshall reads back the same way. XML form is named: each non-null attribute becomes a child
 * element, and fromXml dispatches children by name, passing names it does not handle to the
 * superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rs;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.env.rs.EMReplaceAction;
import selveria.cfmu.cua.domain.env.rs.ErrorManagementMode;
import selveria.cfmu.cua.domain.env.update.IntUpdate;
import selveria.cfmu.cua.domain.env.update.rs.ErrorManagementRestrictionStateUpdate;
import selveria.cfmu.cua.domain.env.update.rs.RestrictionHSPTFlowConditionUpdate;
import selveria.cfmu.cua.domain.marshaller.env.RestrictionTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.rs.EMReplaceActionMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.rs.ErrorManagementModeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.IntUpdateMarshaller;

public class ErrorManagementRestrictionStateUpdateMarshaller extends RestrictionStateUpdateMarshaller {

    /**
     * Shared instance for the concrete ErrorManagementRestrictionStateUpdate class, with both
     * flags passed to the superclass as false. Its attribute marshallers stay null until
     * initialise is called on it.
     */
    public static final ErrorManagementRestrictionStateUpdateMarshaller instance =
            new ErrorManagementRestrictionStateUpdateMarshaller(ErrorManagementRestrictionStateUpdate.class, false, false);

    /**
     * The constructor is protected, so a subclass can reuse this attribute logic with its own type
     * and flags.
     */
    protected ErrorManagementRestrictionStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Element names for the XML form. The first eleven are left to the superclass, and the last
     * five are read and written here. An inherited name still parses to a constant but has no case
     * in attributeFromXml, so it falls through to the superclass.
     */
    public enum Attributes {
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
        flowCondition,
        mode,
        restrictionType,
        replaceActions,
        priority
    }

    /**
     * There is one marshaller per own attribute, shared by the binary and XML paths. All five stay
     * null until initialise assigns them, so a marshalling call made before that throws a
     * NullPointerException.
     */
    public AttributeMarshaller<Attributes> _flowCondition;
    public AttributeMarshaller<Attributes> _mode;
    public AttributeMarshaller<Attributes> _restrictionType;
    public AttributeMarshaller<Attributes> _replaceActions;
    public AttributeMarshaller<Attributes> _priority;

    @Override
    public void initialise() {
        // The superclass set-up runs first, so its state is ready before this class adds its own
        // marshallers.
        super.initialise();
        _flowCondition =
                new AttributeMarshaller<>(RestrictionHSPTFlowConditionUpdateMarshaller.instance.getTypeMarshaller());
        // Mode and restriction type are enum values, so their marshallers are wrapped in
        // EnumTypeMarshaller instead of being taken through getTypeMarshaller.
        _mode =
                new AttributeMarshaller<>(new EnumTypeMarshaller(ErrorManagementModeMarshaller.instance));
        _restrictionType =
                new AttributeMarshaller<>(new EnumTypeMarshaller(RestrictionTypeMarshaller.instance));
        // ArrayTypeMarshaller wraps the element marshaller so the whole EMReplaceAction[] is
        // handled as one attribute.
        _replaceActions =
                new AttributeMarshaller<>(new ArrayTypeMarshaller(EMReplaceActionMarshaller.instance.getTypeMarshaller()));
        _priority =
                new AttributeMarshaller<>(IntUpdateMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Inherited attributes are written first, and unmarshall reads them first too. Both
        // methods must keep the same field order, or every later field is read from the wrong
        // position.
        super.marshall(o, stream, context);
        // Class.cast throws ClassCastException for any non-null object that is not an
        // ErrorManagementRestrictionStateUpdate.
        ErrorManagementRestrictionStateUpdate value =
                ErrorManagementRestrictionStateUpdate.class.cast(o);
        _flowCondition.marshall(value.getFlowCondition(), stream, context);
        _mode.marshall(value.getMode(), stream, context);
        _restrictionType.marshall(value.getRestrictionType(), stream, context);
        _replaceActions.marshall(value.getReplaceActions(), stream, context);
        _priority.marshall(value.getPriority(), stream, context);
    }

    @Override
    public ErrorManagementRestrictionStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        ErrorManagementRestrictionStateUpdate value =
                new ErrorManagementRestrictionStateUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(ErrorManagementRestrictionStateUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads in exactly the order marshall wrote: superclass fields, then flow condition, mode,
        // restriction type, replace actions and priority. Each cast expects the decoded object to
        // have that type, and a mismatch raises ClassCastException.
        super.unmarshall(value, stream, context);
        value.setFlowCondition((RestrictionHSPTFlowConditionUpdate)
                               _flowCondition.unmarshall(stream, context));
        value.setMode((ErrorManagementMode)_mode.unmarshall(stream, context));
        value.setRestrictionType((RestrictionType)_restrictionType.unmarshall(stream,
                                                                              context));
        value.setReplaceActions((EMReplaceAction[])
                                _replaceActions.unmarshall(stream, context));
        value.setPriority((IntUpdate)_priority.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        ErrorManagementRestrictionStateUpdate value =
                ErrorManagementRestrictionStateUpdate.class.cast(o);
        // Only non-null attributes produce an element, each named after its Attributes constant.
        // When reading, a missing element simply leaves the matching setter uncalled.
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
        if (value.getRestrictionType() != null) {
            stream.startNode(Attributes.restrictionType.name());
            _restrictionType.toXml(value.getRestrictionType(), stream, context);
            stream.endNode();
        }
        if (value.getReplaceActions() != null) {
            stream.startNode(Attributes.replaceActions.name());
            _replaceActions.toXml(value.getReplaceActions(), stream, context);
            stream.endNode();
        }
        if (value.getPriority() != null) {
            stream.startNode(Attributes.priority.name());
            _priority.toXml(value.getPriority(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public ErrorManagementRestrictionStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ErrorManagementRestrictionStateUpdate value =
                new ErrorManagementRestrictionStateUpdate();
        // Children are visited in document order. moveDown enters a child so attributeFromXml sees
        // its name and content, and moveUp returns to the parent before the next child.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ErrorManagementRestrictionStateUpdate value, XmlUnmarshaller stream,
                                    XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Enum.valueOf throws IllegalArgumentException for a name not in Attributes, which
            // leaves attribute null.
            attribute = Enum.valueOf(Attributes.class, stream.getNodeName());
            switch (attribute) {
                case flowCondition:
                    value.setFlowCondition((RestrictionHSPTFlowConditionUpdate)
                                           _flowCondition.fromXml(stream, context));
                    result = true;
                    break;
                case mode:
                    value.setMode((ErrorManagementMode)_mode.fromXml(stream,
                                                                     context));
                    result = true;
                    break;
                case restrictionType:
                    value.setRestrictionType((RestrictionType)_restrictionType.fromXml(stream,
                                                                                       context));
                    result = true;
                    break;
                case replaceActions:
                    value.setReplaceActions((EMReplaceAction[])
                                            _replaceActions.fromXml(stream, context));
                    result = true;
                    break;
                case priority:
                    value.setPriority((IntUpdate)_priority.fromXml(stream,
                                                                   context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name was recognised, so the exception came from
            // reading that attribute's content and is rethrown instead of being swallowed.
            if (attribute != null) {
                throw e;
            }
            // unknown node name here; the superclass gets a chance below
        }
        // Example: a child named period maps to a constant with no case, and a child named foo
        // throws inside valueOf. Both reach the superclass here, while a child named mode was
        // already set above and skips this call.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Reached when neither this class nor the superclass recognised the element, so an
            // unknown element aborts the whole fromXml call.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() +
                                               " in class ErrorManagementRestrictionStateUpdate");
        }
        return result;
    }
}
