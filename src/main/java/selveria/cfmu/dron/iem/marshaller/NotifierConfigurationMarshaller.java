/*
 * Converts NotifierConfiguration objects to and from a positional binary stream and an XML element
 * tree. initialise builds one AttributeMarshaller per field. The marshall/unmarshall pair and the
 * toXml/fromXml pair both use those fields, so initialise must run before either pair; until then
 * the fields are null. The binary form carries no field names, so marshall and the protected
 * unmarshall must handle the three fields in the same order, with a boolean presence flag before
 * the int period. The XML form writes one named child per set field and reads the children back in
 * any order, matching each by name.
 */
package selveria.cfmu.dron.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.dron.iem.NotifierConfiguration;

public final class NotifierConfigurationMarshaller extends ClassMarshaller {

    /**
     * Shared instance; false and true match this class being concrete and final.
     */
    public static final NotifierConfigurationMarshaller instance = new NotifierConfigurationMarshaller(NotifierConfiguration.class, false, true);

    /**
     * Constant names double as the XML element names in toXml and attributeFromXml, so renaming a
     * constant changes the XML format.
     */
    public static enum Attributes {
        mailSmtpHost,
        period,
        notificationTime
    }

    /**
     * These are set only in initialise and stay null until it runs, yet every marshalling method
     * dereferences them.
     */
    public AttributeMarshaller<Attributes> _mailSmtpHost;
    public AttributeMarshaller<Attributes> _period;
    public AttributeMarshaller<Attributes> _notificationTime;

    /**
     * Instantiates a new marshaller for the given class.
     *
     * @param type        the type this class marshaller shall marshall
     * @param isAbstract  true, iff the type is declared abstract
     * @param isFinal     true, iff the type is declared final
     */
    protected NotifierConfigurationMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        this._mailSmtpHost = new AttributeMarshaller<NotifierConfigurationMarshaller.Attributes>(StringTypeMarshaller.instance);
        this._period = new AttributeMarshaller<NotifierConfigurationMarshaller.Attributes>(IntTypeMarshaller.instance);
        this._notificationTime = new AttributeMarshaller<NotifierConfigurationMarshaller.Attributes>(StringTypeMarshaller.instance);
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        final NotifierConfiguration value = NotifierConfiguration.class.cast(o);
        this._mailSmtpHost.marshall(value.getMailSmtpHost(), stream, context);
        // period has its own null test, so a flag goes first: an unset period writes only false, a
        // period of 30 writes true then 30. The two string fields are handed to their attribute
        // marshallers with no flag from this method.
        final boolean notNull = !value.isPeriodNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            this._period.marshall(value.getPeriod(), stream, context);
        }
        this._notificationTime.marshall(value.getNotificationTime(), stream, context);
    }

    /**
     * Creates an empty NotifierConfiguration and fills it through the protected overload, which
     * reads the fields in the order marshall wrote them.
     */
    public NotifierConfiguration unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final NotifierConfiguration value = new NotifierConfiguration();
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final NotifierConfiguration value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        value.setMailSmtpHost((String) this._mailSmtpHost.unmarshall(stream, context));
        // The flag must be consumed even when false to keep the stream aligned; when it is false
        // the period setter is never called, so the object keeps the period state its constructor
        // gave it.
        final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setPeriod(this._period.unmarshallInt(stream, context));
        }
        value.setNotificationTime((String) this._notificationTime.unmarshall(stream, context));
    }

    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        final NotifierConfiguration value = NotifierConfiguration.class.cast(o);
        // Null fields are left out of the XML entirely, so fromXml only ever sees elements for
        // fields that were set.
        if (value.getMailSmtpHost() != null) {
            stream.startNode(Attributes.mailSmtpHost.name());
            this._mailSmtpHost.toXml(value.getMailSmtpHost(), stream, context);
            stream.endNode();
        }
        if (!value.isPeriodNull()) {
            stream.startNode(Attributes.period.name());
            // period goes through IntTypeMarshaller directly rather than _period, which matches
            // the fromXmlPrimitive call in attributeFromXml.
            IntTypeMarshaller.instance.toXml(value.getPeriod(), false, stream, context);
            stream.endNode();
        }
        if (value.getNotificationTime() != null) {
            stream.startNode(Attributes.notificationTime.name());
            this._notificationTime.toXml(value.getNotificationTime(), stream, context);
            stream.endNode();
        }
    }

    public NotifierConfiguration fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final NotifierConfiguration value = new NotifierConfiguration();
        // moveDown and moveUp bracket each call, so attributeFromXml sees one child's name and
        // content at a time. Children may arrive in any order, and a repeated name calls the same
        // setter again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Maps one child element to a setter by its element name. Every enum constant has a case, so
     * result becomes true whenever the name resolves; it stays false only when Attributes.valueOf
     * rejects the name.
     */
    protected boolean attributeFromXml(final NotifierConfiguration value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case mailSmtpHost:
                    value.setMailSmtpHost((String) this._mailSmtpHost.fromXml(stream, context));
                    result = true;
                    break;
                case period:
                    value.setPeriod(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case notificationTime:
                    value.setNotificationTime((String) this._notificationTime.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (final IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // unknown attribute names are reported below
        }
        if (!result) {
            // For example, a child named host fails valueOf, is caught above, and ends here with
            // the message "No attribute host in class NotifierConfiguration".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NotifierConfiguration");
        }
        return result;
    }

}
