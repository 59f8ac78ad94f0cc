/*
 * Extends the LogMarshaller format with one more field, step, for ActivityLog objects. On every
 * binary and XML write the superclass emits its fields first and step is appended after them.
 * Reading follows the same order, and any XML element not handled here goes to
 * LogMarshaller.attributeFromXml. initialise must run before use so that _step is set.
 */
package selveria.cfmu.imt.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.imt.iem.ActivityLog;
import selveria.cfmu.imt.iem.Step;

public class ActivityLogMarshaller extends LogMarshaller {

    public static final ActivityLogMarshaller instance = new ActivityLogMarshaller(ActivityLog.class, false, false);
    public AttributeMarshaller<ActivityLogMarshaller.Attributes> _step;

    protected ActivityLogMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        this._step = new AttributeMarshaller<ActivityLogMarshaller.Attributes>(StepMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The superclass fields go out before step, and unmarshall reads them in that same order.
        // Changing the order on only one side would misalign the stream.
        super.marshall(o, stream, context);
        ActivityLog value = ActivityLog.class.cast(o);
        this._step.marshall(value.getStep(), stream, context);
    }

    @Override
    public ActivityLog unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        ActivityLog value = new ActivityLog();
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(ActivityLog value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setStep((Step) this._step.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        ActivityLog value = ActivityLog.class.cast(o);
        // A null step produces no element, so reading leaves the step of the new ActivityLog as it
        // was constructed.
        if (value.getStep() != null) {
            stream.startNode(ActivityLogMarshaller.Attributes.step.name());
            this._step.toXml(value.getStep(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public ActivityLog fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ActivityLog value = new ActivityLog();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ActivityLog value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        ActivityLogMarshaller.Attributes attribute = null;
        try {
            // The enum also lists the inherited names. For those, valueOf succeeds but no case
            // matches, so result stays false and the element goes to the superclass. For example,
            // an element named userName reaches LogMarshaller.attributeFromXml, and so does an
            // unknown name once its exception has been swallowed.
            attribute = ActivityLogMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute) {

                case step: {
                    value.setStep((Step) this._step.fromXml(stream, context));
                    result = true;
                    break;
                }

            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        // The error below is thrown only when the superclass also returns false.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ActivityLog");
        }
        return result;
    }

    /**
     * Only step has a case here; the other constants never reach a case in this class.
     */
    public enum Attributes {
        id, 
        userName, 
        userRole, 
        creationDateTime, 
        type, 
        description, 
        descriptionAttachments, 
        state, 
        step
    }

}
