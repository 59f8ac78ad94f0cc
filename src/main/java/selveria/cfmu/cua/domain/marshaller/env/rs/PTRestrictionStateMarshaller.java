/*
 * Reads and writes PTRestrictionState objects in binary and XML form, with every step done by the
 * parent marshaller; this class only supplies the concrete PTRestrictionState instance on both
 * read paths. The XML read walks each child node of the current element and needs the parent to
 * accept its name, so an unknown child stops the read with an IllegalArgumentException.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.PTRestrictionState;

public class PTRestrictionStateMarshaller extends HSPTRestrictionStateMarshaller {
    /**
     * Shared marshaller for the PTRestrictionState type, created once when the class loads.
     */
    public static final PTRestrictionStateMarshaller instance = new PTRestrictionStateMarshaller(PTRestrictionState.class, false, false);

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
        condition,
        routing,
        flightPlanProcessing
    }

    protected PTRestrictionStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    @Override
    public PTRestrictionState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        PTRestrictionState value = new PTRestrictionState();
        // Filling goes through the protected overload, which hands the new object to the parent so
        // its fields are read straight into this instance.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(PTRestrictionState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    @Override
    public PTRestrictionState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        PTRestrictionState value = new PTRestrictionState();

        while (stream.hasMoreChildren()) {
            // moveDown enters the child node so attributeFromXml sees its name and content; moveUp
            // must follow so that hasMoreChildren tests the next sibling at the parent level.
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(PTRestrictionState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        /* Parent class */
        if (!result) {
            // result is always false at this point, so the parent is always asked, and its answer
            // alone decides whether the node is accepted.
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class PTRestrictionState");
        }

        return result;
    }
}
