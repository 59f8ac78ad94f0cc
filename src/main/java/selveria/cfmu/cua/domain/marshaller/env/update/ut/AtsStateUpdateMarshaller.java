/*
 * Converts AtsStateUpdate objects to and from a binary stream and XML. It builds on
 * ReducedUnitStateUpdateMarshaller and adds four attributes: participatesToCcams,
 * defaultSsrCodeAssignmentTime, defaultSsrCodeReleaseTime and nonCcams. initialise assigns one
 * AttributeMarshaller per added attribute, and it must run before any marshalling call, because
 * those calls dereference these fields without checking them. Binary writing and reading both let
 * the superclass go first and then handle the four attributes in one fixed order. XML output skips
 * null attributes, and XML input dispatches each child node by name, first here and then to the
 * superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ut;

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
import selveria.cfmu.cua.domain.env.OptionalBoolean;
import selveria.cfmu.cua.domain.env.ccams.BorderSsrCodeTimes;
import selveria.cfmu.cua.domain.env.update.IntUpdate;
import selveria.cfmu.cua.domain.env.update.ut.AtsStateUpdate;
import selveria.cfmu.cua.domain.marshaller.env.OptionalBooleanMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.ccams.BorderSsrCodeTimesMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.IntUpdateMarshaller;

/**
 * Marshaller for class AtsStateUpdate.
 */
public class AtsStateUpdateMarshaller extends ReducedUnitStateUpdateMarshaller {

    /**
     * Attributes information.
     */
    public enum Attributes {
        /**
         * Besides the four attributes handled here, the enum lists fourteen names, period through
         * passMessageToUnits. valueOf in attributeFromXml accepts these extra names, the switch
         * sends them to its default branch, and the node then goes on to the superclass.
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
        parentUnits,
        messageRequirement,
        oldIfpzInOut,
        passMessageToUnits,
        participatesToCcams,
        defaultSsrCodeAssignmentTime,
        defaultSsrCodeReleaseTime,
        nonCcams
    }

    /**
     * Shared instance.
     */
    public static final AtsStateUpdateMarshaller instance = new AtsStateUpdateMarshaller(AtsStateUpdate.class, false, false);

    /**
     * This field and the three below stay null until initialise runs.
     */
    public AttributeMarshaller<Attributes> _participatesToCcams;

    public AttributeMarshaller<Attributes> _defaultSsrCodeAssignmentTime;

    public AttributeMarshaller<Attributes> _defaultSsrCodeReleaseTime;

    public AttributeMarshaller<Attributes> _nonCcams;

    /**
     * Both flags are passed unchanged to the superclass; the shared instance uses false for both.
     */
    protected AtsStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // The superclass sets up its attribute marshallers before the four added here are built.
        super.initialise();
        // The tri-state value is wrapped in an EnumTypeMarshaller over OptionalBooleanMarshaller,
        // while the two time attributes reuse the IntUpdate type marshaller directly.
        _participatesToCcams = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(OptionalBooleanMarshaller.instance));
        _defaultSsrCodeAssignmentTime = new AttributeMarshaller<Attributes>(IntUpdateMarshaller.instance.getTypeMarshaller());
        _defaultSsrCodeReleaseTime = new AttributeMarshaller<Attributes>(IntUpdateMarshaller.instance.getTypeMarshaller());
        // nonCcams holds an array, so the element marshaller for BorderSsrCodeTimes is wrapped in
        // an ArrayTypeMarshaller.
        _nonCcams = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(BorderSsrCodeTimesMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> dout, MarshallingContext context) {
        // The superclass fields are written first, and unmarshall reads them back in the same
        // order. Reordering the four writes below without making the same change in unmarshall
        // would misalign every field read after the change.
        super.marshall(o, dout, context);
        // The cast throws ClassCastException when o is not an AtsStateUpdate.
        final AtsStateUpdate value = AtsStateUpdate.class.cast(o);
        // Values are handed over as they are, null included; how null is encoded is left to
        // AttributeMarshaller.
        _participatesToCcams.marshall(value.getParticipatesToCcams(), dout, context);
        _defaultSsrCodeAssignmentTime.marshall(value.getDefaultSsrCodeAssignmentTime(), dout, context);
        _defaultSsrCodeReleaseTime.marshall(value.getDefaultSsrCodeReleaseTime(), dout, context);
        _nonCcams.marshall(value.getNonCcams(), dout, context);
    }

    @Override
    public AtsStateUpdate unmarshall(BinaryUnmarshaller<?> din, UnmarshallingContext context) {
        // An empty instance is created here and filled by the protected overload, which lets a
        // subclass reuse the same reading steps on its own instance.
        final AtsStateUpdate value = new AtsStateUpdate();
        unmarshall(value, din, context);
        return value;
    }

    protected void unmarshall(AtsStateUpdate value, BinaryUnmarshaller<?> din, UnmarshallingContext context) {
        // The reads follow exactly the order used in marshall: superclass fields first, then the
        // four attributes. Each cast matches the type marshaller chosen for that attribute in
        // initialise.
        super.unmarshall(value, din, context);
        value.setParticipatesToCcams((OptionalBoolean) _participatesToCcams.unmarshall(din, context));
        value.setDefaultSsrCodeAssignmentTime((IntUpdate) _defaultSsrCodeAssignmentTime.unmarshall(din, context));
        value.setDefaultSsrCodeReleaseTime((IntUpdate) _defaultSsrCodeReleaseTime.unmarshall(din, context));
        value.setNonCcams((BorderSsrCodeTimes[]) _nonCcams.unmarshall(din, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller xmlPrinter, XmlMarshallingContext context) {
        // The superclass writes its child nodes before the ones added here.
        super.toXml(o, xmlPrinter, context);
        final AtsStateUpdate value = AtsStateUpdate.class.cast(o);
        // Each attribute becomes a child node named after its enum constant, and only when it is
        // non-null. An absent value produces no element, so fromXml never calls its setter and the
        // field stays as the new object left it.
        if (value.getParticipatesToCcams() != null) {
            xmlPrinter.startNode(Attributes.participatesToCcams.name());
            _participatesToCcams.toXml(value.getParticipatesToCcams(), xmlPrinter, context);
            xmlPrinter.endNode();
        }
        if (value.getDefaultSsrCodeAssignmentTime() != null) {
            xmlPrinter.startNode(Attributes.defaultSsrCodeAssignmentTime.name());
            _defaultSsrCodeAssignmentTime.toXml(value.getDefaultSsrCodeAssignmentTime(), xmlPrinter, context);
            xmlPrinter.endNode();
        }
        if (value.getDefaultSsrCodeReleaseTime() != null) {
            xmlPrinter.startNode(Attributes.defaultSsrCodeReleaseTime.name());
            _defaultSsrCodeReleaseTime.toXml(value.getDefaultSsrCodeReleaseTime(), xmlPrinter, context);
            xmlPrinter.endNode();
        }
        if (value.getNonCcams() != null) {
            xmlPrinter.startNode(Attributes.nonCcams.name());
            _nonCcams.toXml(value.getNonCcams(), xmlPrinter, context);
            xmlPrinter.endNode();
        }
    }

    @Override
    public AtsStateUpdate fromXml(XmlUnmarshaller xmlParser, XmlUnmarshallingContext context) {
        final AtsStateUpdate value = new AtsStateUpdate();
        // Every child node is visited: the parser moves down into it, one attribute is read, and
        // the parser moves back up. The boolean from attributeFromXml is ignored because an
        // unknown name raises an exception instead.
        while (xmlParser.hasMoreChildren()){
            xmlParser.moveDown();
            attributeFromXml(value, xmlParser, context);
            xmlParser.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(AtsStateUpdate value, XmlUnmarshaller xmlParser, XmlUnmarshallingContext context) {
        boolean retVal = false;
        // The IllegalArgumentException valueOf throws for a name that is not a constant leaves
        // retVal false, and the node is then offered to the superclass.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(xmlParser.getNodeName());
            // Only the four attributes of this class have a case here.
            switch (attribute) {
                case participatesToCcams:
                    value.setParticipatesToCcams((OptionalBoolean) _participatesToCcams.fromXml(xmlParser, context));
                    retVal = true;
                    break;
                case defaultSsrCodeAssignmentTime:
                    value.setDefaultSsrCodeAssignmentTime((IntUpdate) _defaultSsrCodeAssignmentTime.fromXml(xmlParser, context));
                    retVal = true;
                    break;
                case defaultSsrCodeReleaseTime:
                    value.setDefaultSsrCodeReleaseTime((IntUpdate) _defaultSsrCodeReleaseTime.fromXml(xmlParser, context));
                    retVal = true;
                    break;
                case nonCcams:
                    value.setNonCcams((BorderSsrCodeTimes[]) _nonCcams.fromXml(xmlParser, context));
                    retVal = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means valueOf succeeded, so the exception came from a fromXml
            // call inside a case. It is rethrown rather than hidden by the superclass lookup.
            if (attribute != null) {
                throw e;
            }
        }
        // A name that is not a constant, or one of the fourteen inherited names, reaches this
        // point with retVal false.
        if (!retVal) {
            retVal = super.attributeFromXml(value, xmlParser, context);
        }
        if (!retVal) {
            // For a node named foo that neither this class nor the superclass accepts, the message
            // reads "No attribute foo in class AtsStateUpdate".
            throw new IllegalArgumentException("No attribute " + xmlParser.getNodeName() + " in class AtsStateUpdate");
        }
        return retVal;
    }
}
