/*
 * Converts an EAupMigrationRequest to and from a binary stream and XML, covering three attributes:
 * an int airac, an array of long dates, and a map from strings to enum values handled through
 * AupCategoryMarshaller. initialise must run before any conversion, because it creates the
 * attribute marshallers the other methods use. The binary form has no names, so marshall and
 * unmarshall handle the fields in the same order: airac behind a presence flag, then dates, then
 * the map. XML writes one child node per set attribute, and reading accepts these nodes in any
 * order while rejecting any other node name.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.EAupMigrationRequest;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MapTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.Map;

public class EAupMigrationRequestMarshaller extends ClassMarshaller {

    /** The static instance of this marshaller. */
    public final static EAupMigrationRequestMarshaller instance = new EAupMigrationRequestMarshaller(EAupMigrationRequest.class, false, false);

    /** The airac marshaller. */
    public AttributeMarshaller<Attributes> _airac;
    /** The dates marshaller. */
    public AttributeMarshaller<Attributes> _dates;
    /** The RSA category map marshaller. */
    public AttributeMarshaller<Attributes> _rsaCategoryMap;

    /** The attributes of EAupMigrationRequest class. */
    public enum Attributes {
        /**
         * The constant names are the XML node names, via name() on writing and valueOf on reading,
         * so renaming one changes the XML format.
         */
        airac,
        dates,
        rsaCategoryMap
    }

    /**
     * This constructor must not be used by user's programs.
     */
    protected EAupMigrationRequestMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _airac = new AttributeMarshaller(IntTypeMarshaller.instance);
        // _dates holds primitive longs, matching the long[] cast on both read paths.
        _dates = new AttributeMarshaller(new ArrayTypeMarshaller(LongTypeMarshaller.instance));
        _rsaCategoryMap = new AttributeMarshaller(new MapTypeMarshaller(StringTypeMarshaller.instance, new EnumTypeMarshaller(AupCategoryMarshaller.instance)));
    }

    ///////////////////////////////////////////////////////////////////////////////
    ///                                Binary                                   ///
    ///////////////////////////////////////////////////////////////////////////////

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        EAupMigrationRequest value = EAupMigrationRequest.class.cast(o);

        // airac is an int, so absence cannot be written as null; a boolean flag goes first and the
        // int follows only when the flag is true. Example: with airac set to n the stream gets
        // true then n, and when unset it gets only false, with dates following straight after.
        boolean notNull = !value.isAiracNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _airac.marshall(value.getAirac(), stream, context);
        }

        // Unlike airac, dates and the map get no flag here and are handed to their attribute
        // marshallers as they are, null included.
        _dates.marshall(value.getDates(), stream, context);

        _rsaCategoryMap.marshall(value.getRsaCategoryMap(), stream, context);

    }

    @Override
    public EAupMigrationRequest unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        EAupMigrationRequest value = new EAupMigrationRequest();
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(EAupMigrationRequest value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // This flag must be read at the same point marshall wrote it; when it is false no int is
        // read and setAirac is not called, so airac stays as the new object left it.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setAirac(_airac.unmarshallInt(stream, context));
        }

        value.setDates((long[]) _dates.unmarshall(stream, context));

        value.setRsaCategoryMap((Map) _rsaCategoryMap.unmarshall(stream, context));
    }

    ///////////////////////////////////////////////////////////////////////////////
    ///                                 XML                                     ///
    ///////////////////////////////////////////////////////////////////////////////

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        EAupMigrationRequest value = EAupMigrationRequest.class.cast(o);
        if (!value.isAiracNull()) {
            stream.startNode(Attributes.airac.name());
            // The int is written through IntTypeMarshaller directly rather than _airac, with the
            // same false argument that fromXmlPrimitive gets when reading.
            IntTypeMarshaller.instance.toXml(value.getAirac(), false, stream, context);
            stream.endNode();
        }

        if (value.getDates() != null) {
            stream.startNode(Attributes.dates.name());
            _dates.toXml(value.getDates(), stream, context);
            stream.endNode();
        }

        if (value.getRsaCategoryMap() != null) {
            stream.startNode(Attributes.rsaCategoryMap.name());
            _rsaCategoryMap.toXml(value.getRsaCategoryMap(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public EAupMigrationRequest fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        EAupMigrationRequest value = new EAupMigrationRequest();
        // Children are read in document order; a repeated node calls its setter again, so the last
        // one wins.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * There is no parent to ask here: a name that valueOf rejects goes straight to the exception
     * below, and an error raised while reading a known attribute is rethrown as it is. The method
     * returns true or throws.
     */
    protected boolean attributeFromXml(EAupMigrationRequest value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case airac: {
                    value.setAirac(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                }
                case dates: {
                    value.setDates((long[]) _dates.fromXml(stream, context));
                    result = true;
                    break;
                }
                case rsaCategoryMap: {
                    value.setRsaCategoryMap((Map) _rsaCategoryMap.fromXml(stream, context));
                    result = true;
                    break;
                }
            }
        } catch (IllegalArgumentException ilae) {
            if (attribute != null) {
                throw ilae;
            }
            // Unknown attribute name, reported below
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + EAupMigrationRequest.class.getSimpleName());
        }
        return result;
    }
}
