/*
 * Converts a RegulationDNPIndicators, a record of five StatusYesNo flags, to and from a binary
 * stream and an XML tree. initialise gives each flag its own attribute marshaller built on
 * StatusYesNoMarshaller, and it must run before the marshall, unmarshall or XML methods use those
 * fields. The binary path writes and reads the five flags by position in one fixed order, so
 * marshall and the protected unmarshall must list them identically. The XML path writes only flags
 * that are set, each as a child element named after its Attributes constant. fromXml accepts
 * children in any order and routes each by name through attributeFromXml, which rejects unknown
 * names.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.RegulationDNPIndicators;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

public class RegulationDNPIndicatorsMarshaller extends ClassMarshaller {
    /**
     * Shared instance, built as neither abstract nor final; its attribute fields stay unset until
     * initialise is called on it.
     */
    public static final RegulationDNPIndicatorsMarshaller instance = new RegulationDNPIndicatorsMarshaller(
            RegulationDNPIndicators.class, false, false);

    /**
     * The order of these constants does not set the binary layout, which comes from the statement
     * order in marshall and unmarshall; the names, however, are the XML element names.
     */
    public static enum Attributes {
        showRegulationInDNP, showRegulationTVDescriptionInDNP, showRegulationReasonInDNP,
        showRegulationAnmRemarkInDNP, showRegulationAverageDelayInDNP
    };

    /**
     * Public per-flag marshallers, one for each Attributes constant, assigned in initialise.
     */
    public AttributeMarshaller<Attributes> _showRegulationInDNP;
    public AttributeMarshaller<Attributes> _showRegulationTVDescriptionInDNP;
    public AttributeMarshaller<Attributes> _showRegulationReasonInDNP;
    public AttributeMarshaller<Attributes> _showRegulationAnmRemarkInDNP;
    public AttributeMarshaller<Attributes> _showRegulationAverageDelayInDNP;

    protected RegulationDNPIndicatorsMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();

        // Each flag gets its own AttributeMarshaller wrapping a new EnumTypeMarshaller, though all
        // of them delegate to the same StatusYesNoMarshaller instance.
        _showRegulationInDNP = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<StatusYesNo>(
                StatusYesNoMarshaller.instance));
        _showRegulationTVDescriptionInDNP = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<StatusYesNo>(
                StatusYesNoMarshaller.instance));
        _showRegulationReasonInDNP = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<StatusYesNo>(
                StatusYesNoMarshaller.instance));
        _showRegulationAnmRemarkInDNP = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<StatusYesNo>(
                StatusYesNoMarshaller.instance));
        _showRegulationAverageDelayInDNP = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<StatusYesNo>(
                StatusYesNoMarshaller.instance));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        RegulationDNPIndicators value = RegulationDNPIndicators.class.cast(o);

        // Binary layout is showRegulationInDNP, TVDescription, Reason, AnmRemark, AverageDelay;
        // adding a flag means putting it at the same position in both this method and unmarshall,
        // or every later flag is read from the wrong place.
        _showRegulationInDNP.marshall(value.getShowRegulationInDNP(), stream, context);
        _showRegulationTVDescriptionInDNP.marshall(value.getShowRegulationTVDescriptionInDNP(), stream, context);
        _showRegulationReasonInDNP.marshall(value.getShowRegulationReasonInDNP(), stream, context);
        _showRegulationAnmRemarkInDNP.marshall(value.getShowRegulationAnmRemarkInDNP(), stream, context);
        _showRegulationAverageDelayInDNP.marshall(value.getShowRegulationAverageDelayInDNP(), stream, context);
    }

    public RegulationDNPIndicators unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Builds an empty object and fills it with the protected overload, which can also fill an
        // instance created elsewhere.
        RegulationDNPIndicators value = new RegulationDNPIndicators();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(RegulationDNPIndicators value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // Reads in exactly the order marshall writes; each cast assumes the attribute marshaller
        // yields a StatusYesNo.
        value.setShowRegulationInDNP((StatusYesNo) _showRegulationInDNP.unmarshall(stream, context));
        value.setShowRegulationTVDescriptionInDNP((StatusYesNo) _showRegulationTVDescriptionInDNP.unmarshall(stream,
                context));
        value.setShowRegulationReasonInDNP((StatusYesNo) _showRegulationReasonInDNP.unmarshall(stream, context));
        value.setShowRegulationAnmRemarkInDNP((StatusYesNo) _showRegulationAnmRemarkInDNP.unmarshall(stream, context));
        value
                .setShowRegulationAverageDelayInDNP((StatusYesNo) _showRegulationAverageDelayInDNP.unmarshall(stream,
                        context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        RegulationDNPIndicators value = RegulationDNPIndicators.class.cast(o);

        // Each unset flag is left out, so a flag that was null comes back null from fromXml rather
        // than as some default.
        if (value.getShowRegulationInDNP() != null) {
            stream.startNode(Attributes.showRegulationInDNP.name());
            _showRegulationInDNP.toXml(value.getShowRegulationInDNP(), stream, context);
            stream.endNode();
        }
        if (value.getShowRegulationTVDescriptionInDNP() != null) {
            stream.startNode(Attributes.showRegulationTVDescriptionInDNP.name());
            _showRegulationTVDescriptionInDNP.toXml(value.getShowRegulationTVDescriptionInDNP(), stream, context);
            stream.endNode();
        }
        if (value.getShowRegulationReasonInDNP() != null) {
            stream.startNode(Attributes.showRegulationReasonInDNP.name());
            _showRegulationReasonInDNP.toXml(value.getShowRegulationReasonInDNP(), stream, context);
            stream.endNode();
        }
        if (value.getShowRegulationAnmRemarkInDNP() != null) {
            stream.startNode(Attributes.showRegulationAnmRemarkInDNP.name());
            _showRegulationAnmRemarkInDNP.toXml(value.getShowRegulationAnmRemarkInDNP(), stream, context);
            stream.endNode();
        }
        if (value.getShowRegulationAverageDelayInDNP() != null) {
            stream.startNode(Attributes.showRegulationAverageDelayInDNP.name());
            _showRegulationAverageDelayInDNP.toXml(value.getShowRegulationAverageDelayInDNP(), stream, context);
            stream.endNode();
        }
    }

    public RegulationDNPIndicators fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        RegulationDNPIndicators value = new RegulationDNPIndicators();

        // Children may appear in any order; each is handled once between moveDown and moveUp so
        // the cursor returns to this element before the next check, and a repeated element simply
        // overwrites the earlier setting.
        while (stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    /**
     * Returns true when a known flag was read and throws otherwise, so callers never see false.
     */
    protected boolean attributeFromXml(RegulationDNPIndicators value, XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        boolean result = false;

        // An unknown element name makes valueOf throw IllegalArgumentException. The same exception
        // raised while reading a known flag's value is passed on to the caller.
        Attributes attribute = null;
        try {
            // valueOf matches element names exactly and case-sensitively against the Attributes
            // constants.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case showRegulationInDNP:
                value.setShowRegulationInDNP((StatusYesNo) _showRegulationInDNP.fromXml(stream, context));
                result = true;
                break;
            case showRegulationTVDescriptionInDNP:
                value.setShowRegulationTVDescriptionInDNP((StatusYesNo) _showRegulationTVDescriptionInDNP.fromXml(
                        stream, context));
                result = true;
                break;
            case showRegulationReasonInDNP:
                value.setShowRegulationReasonInDNP((StatusYesNo) _showRegulationReasonInDNP.fromXml(stream, context));
                result = true;
                break;
            case showRegulationAnmRemarkInDNP:
                value.setShowRegulationAnmRemarkInDNP((StatusYesNo) _showRegulationAnmRemarkInDNP.fromXml(stream,
                        context));
                result = true;
                break;
            case showRegulationAverageDelayInDNP:
                value.setShowRegulationAverageDelayInDNP((StatusYesNo) _showRegulationAverageDelayInDNP.fromXml(stream,
                        context));
                result = true;
                break;
            }
        }
        catch (IllegalArgumentException e) {
            // A non-null attribute means the name matched, so this exception came from reading the
            // flag's value and is rethrown unchanged.
            if (attribute != null) {
                throw e;
            }
            // unknown node name, reported below
        }

        // Example: an element named showRegulationInDnp fails valueOf because of its case,
        // attribute stays null, result stays false, and the message becomes No attribute
        // showRegulationInDnp in class RegulationDNPIndicators.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "
                    + "RegulationDNPIndicators");
        }
        return result;
    }
}
