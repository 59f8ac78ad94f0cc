/*
 * Converts WorkFileEntry objects between a binary stream and an XML tree through a single shared
 * instance, handling three fields: a string code, an EnvObjectHeader and a FeatureTimeSlice. The
 * two nested fields are delegated to the type marshallers taken from the EnvObjectHeader and
 * FeatureTimeSlice marshaller instances, which initialise reads when it runs. initialise must run
 * before any conversion. The binary form writes nasCode, header and data in that fixed order and
 * reads them back in the same order. The XML form writes each non-null field as a named child and
 * reads children by name in any order.
 */
package selveria.cfmu.adr.iem.marshaller.castar;

import selveria.cfmu.adr.iem.castar.WorkFileEntry;
import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.aixm51.iem.FeatureTimeSlice;
import selveria.cfmu.aixm51.iem.marshaller.FeatureTimeSliceMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Marshaller for class {@link selveria.cfmu.adr.iem.castar.WorkFileEntry}.
 * 
 * 
 */
public final class WorkFileEntryMarshaller extends ClassMarshaller {
    /**
     * Shared instance built at class load; its attribute fields remain null until initialise is
     * called, and every conversion method dereferences them.
     */
    public static final WorkFileEntryMarshaller instance = new WorkFileEntryMarshaller(WorkFileEntry.class, false,
            true);

    /**
     * Constant names are the XML child node names, both when writing with name() and when reading
     * with valueOf.
     */
    public enum Attributes {
        nasCode,
        header,
        data
    }

    public AttributeMarshaller<Attributes> _nasCode;

    public AttributeMarshaller<Attributes> _header;

    public AttributeMarshaller<Attributes> _data;

    protected WorkFileEntryMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _nasCode = new AttributeMarshaller<Attributes>(
                StringTypeMarshaller.instance);

        // The header field is handed to whatever getTypeMarshaller returns from the header
        // marshaller's shared instance rather than to a string marshaller. The data field below
        // follows the same pattern with the time-slice marshaller.
        _header = new AttributeMarshaller<Attributes>(
                EnvObjectHeaderMarshaller.instance.getTypeMarshaller());

        _data = new AttributeMarshaller<Attributes>(
                FeatureTimeSliceMarshaller.instance.getTypeMarshaller());

    }

    @SuppressWarnings("unchecked")
    public void marshall(final java.lang.Object o, final BinaryMarshaller<?> s, final MarshallingContext context) {
        final WorkFileEntry value = WorkFileEntry.class.cast(o);

        // The write order nasCode, header, data defines the binary layout that unmarshall reads
        // back. Changing it in one place but not the other shifts every later field.
        _nasCode.marshall(value.getNasCode(), s, context);

        _header.marshall(value.getHeader(), s, context);

        _data.marshall(value.getData(), s, context);

    }

    @Override
    @SuppressWarnings("unchecked")
    public WorkFileEntry unmarshall(final BinaryUnmarshaller<?> s, final UnmarshallingContext context) {
        final WorkFileEntry value = new WorkFileEntry();

        this.unmarshall(value, s, context);

        return value;
    }

    @SuppressWarnings("unchecked")
    protected void unmarshall(final WorkFileEntry value, final BinaryUnmarshaller<?> s,
            final UnmarshallingContext context) {

        // These casts assume each attribute marshaller returns the matching type; a mismatch shows
        // up here as ClassCastException.
        value.setNasCode((String) _nasCode.unmarshall(s, context));

        value.setHeader((EnvObjectHeader) _header.unmarshall(s, context));

        value.setData((FeatureTimeSlice) _data.unmarshall(s, context));

    }

    @SuppressWarnings("unchecked")
    public void toXml(final java.lang.Object o, final XmlMarshaller s, final XmlMarshallingContext context) {
        final WorkFileEntry value = WorkFileEntry.class.cast(o);

        // Null fields are skipped, so an absent child on reading leaves that setter uncalled
        // rather than setting null.
        if (value.getNasCode() != null) {
            s.startNode(Attributes.nasCode.name());

            _nasCode.toXml(value.getNasCode(), s, context);

            s.endNode();
        }

        if (value.getHeader() != null) {
            s.startNode(Attributes.header.name());

            _header.toXml(value.getHeader(), s, context);

            s.endNode();
        }

        if (value.getData() != null) {
            s.startNode(Attributes.data.name());

            _data.toXml(value.getData(), s, context);

            s.endNode();
        }

    }

    @Override
    public WorkFileEntry fromXml(final XmlUnmarshaller s, final XmlUnmarshallingContext context) {
        final WorkFileEntry value = new WorkFileEntry();

        // Each child element is processed between moveDown and moveUp. An exception from
        // attributeFromXml skips moveUp and aborts the read. Repeated children overwrite the field
        // with the last one read.
        while (s.hasMoreChildren()) {
            s.moveDown();

            this.attributeFromXml(value, s, context);

            s.moveUp();
        }

        return value;
    }

    @SuppressWarnings("unchecked")
    protected boolean attributeFromXml(final WorkFileEntry value, final XmlUnmarshaller s,
            final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Unknown names make valueOf throw while attribute is still null, which the catch uses
            // to tell them apart from errors inside a field's own fromXml. Example: a child named
            // data is parsed as a time slice and stored, while a child named foo ends in the
            // exception below naming foo.
            attribute = Attributes.valueOf(s.getNodeName());

            switch (attribute) { 
                case nasCode:
                    value.setNasCode((String) _nasCode.fromXml(s, context));
                    result = true;
                    break;
                case header:
                    value.setHeader((EnvObjectHeader) _header.fromXml(s, context));
                    result = true;
                    break;
                case data:
                    value.setData((FeatureTimeSlice) _data.fromXml(s, context));
                    result = true;
                    break;
                default:
                    break;
            }
        }
        catch (final IllegalArgumentException e) {
            // A known attribute means the failure came from its content, so it is rethrown as is.
            if (attribute != null) {
                throw e;
            }
            // unknown node name, reported below
        }

        // result is false here only for names valueOf rejected, because each constant of this enum
        // has its own case.
        if (!result) {
            throw new IllegalArgumentException("No attribute "
                    + s.getNodeName() + " in class WorkFileEntry");
        }
        return result;
    }

};
