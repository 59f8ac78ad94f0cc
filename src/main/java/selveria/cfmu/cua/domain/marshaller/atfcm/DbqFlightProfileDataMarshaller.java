/*
 * Marshals DbqFlightProfileData queries. After the fields QueryMarshaller handles, it writes a
 * CountOption value and an array of FlightQueryKey, in both binary and XML, and rebuilds them in
 * the same sequence. The two AttributeMarshaller fields are built in initialise, so it must be
 * called before any other method here, or they are null. Binary reading mirrors writing position
 * by position. XML reading walks the child elements, routes each one by name through
 * attributeFromXml, and hands names not declared here to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.CountOption;
import selveria.cfmu.cua.domain.atfcm.DbqFlightProfileData;
import selveria.cfmu.cua.domain.atfcm.FlightQueryKey;

public class DbqFlightProfileDataMarshaller extends QueryMarshaller {

    /*
      Constant instance
    */
    public static final DbqFlightProfileDataMarshaller instance =
            new DbqFlightProfileDataMarshaller(DbqFlightProfileData.class, false, false);

    /*
       Constructor
    */
    protected DbqFlightProfileDataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /*
       The XML properties of the DbqFlightProfileData are the following:
    */
    public enum Attributes {
        query, selection
    }

    // Marshallers
    public AttributeMarshaller<Attributes> _query;
    public AttributeMarshaller<Attributes> _selection;

    /*
       Structural methods
    */
    public void initialise() {
        super.initialise();
        // query wraps the CountOption marshaller instance itself in EnumTypeMarshaller. selection
        // wraps the element type marshaller in ArrayTypeMarshaller, so one attribute carries the
        // whole array.
        _query = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CountOptionMarshaller.instance));
        _selection = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(FlightQueryKeyMarshaller.instance.getTypeMarshaller()));
    }

    /*
       Binary marshalling methods
    */

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
        DbqFlightProfileData value = DbqFlightProfileData.class.cast(o);

        // Written after the superclass fields, with query before selection; the protected
        // unmarshall reads them in that same order.
        _query.marshall(value.getQuery(), stream, context);
        _selection.marshall(value.getSelection(), stream, context);
    }

    public DbqFlightProfileData unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DbqFlightProfileData value = new DbqFlightProfileData();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(DbqFlightProfileData value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        value.setQuery((CountOption) _query.unmarshall(stream, context));
        // The cast succeeds only if the array marshaller returns an array whose runtime type is
        // FlightQueryKey[]; a plain Object[] would raise ClassCastException here.
        value.setSelection((FlightQueryKey[]) _selection.unmarshall(stream, context));
    }

    /*
       XML marshalling methods
    */

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        DbqFlightProfileData value = DbqFlightProfileData.class.cast(o);

        // Null fields are left out of the XML, but an empty, non-null selection array still gets
        // its own element.
        if (value.getQuery() != null) {
            stream.startNode(Attributes.query.name());
            _query.toXml(value.getQuery(), stream, context);
            stream.endNode();
        }
        if (value.getSelection() != null) {
            stream.startNode(Attributes.selection.name());
            _selection.toXml(value.getSelection(), stream, context);
            stream.endNode();
        }

    }

    /**
     * Starts from a new object and fills it one child at a time. The moveUp after each child makes
     * the next hasMoreChildren call check siblings rather than the current child's contents.
     */
    public DbqFlightProfileData fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbqFlightProfileData value = new DbqFlightProfileData();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(DbqFlightProfileData value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // A name other than query or selection makes valueOf throw before attribute is set, so
            // the catch drops the exception and the superclass gets its turn. An
            // IllegalArgumentException raised while parsing a recognised element is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case query: {
                    value.setQuery((CountOption) _query.fromXml(stream, context));
                    result = true;
                    break;
                }
                case selection: {
                    value.setSelection((FlightQueryKey[]) _selection.fromXml(stream, context));
                    result = true;
                    break;
                }
                default:
                    break;
            }
        }
        catch (IllegalArgumentException iae) {
            if (attribute != null) {
                throw iae;
            }
            /* ignore enum */
        }
        // A name that neither this class nor the superclass accepts aborts the whole fromXml with
        // IllegalArgumentException.
        if (!result)
            result = super.attributeFromXml(value, stream, context);
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqFlightProfileData");
        return result;
    }
}
