/*
 * Converts DbqAdData objects between binary and XML forms, adding a day of traffic handled by
 * DateMarshaller and an id string to the attributes of QueryMarshaller. initialise must run on the
 * shared instance first, because it creates the two attribute marshallers every conversion uses.
 * Binary writing and reading both do the parent's part first and then the day of traffic and id in
 * a fixed order. XML output writes one element per non-null field, and XML input dispatches child
 * elements by name, passing unknown names to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.DbqAdData;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

@SuppressWarnings({"StringEquality", "UnusedDeclaration", "unchecked"})
public class DbqAdDataMarshaller extends QueryMarshaller {
    
	// Shared marshaller for DbqAdData; _dayOfTraffic and _adId stay null until initialise is
	// called.
	public static final DbqAdDataMarshaller instance = new DbqAdDataMarshaller(DbqAdData.class, false, false);
  
	protected DbqAdDataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }


	public static enum Attributes {
		dayOfTraffic,
		adId
	}

    public AttributeMarshaller<Attributes> _dayOfTraffic;
    public AttributeMarshaller<Attributes> _adId;

    // The date field wraps DateMarshaller's type marshaller while the id uses
    // StringTypeMarshaller.instance directly; every conversion method dereferences these fields,
    // so it throws a NullPointerException if called before this.
    public void initialise() {

		super.initialise();
		_dayOfTraffic = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
		_adId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

    // Stream layout is parent attributes, then day of traffic, then id; the protected unmarshall
    // reads them back in this order, so the two methods must stay aligned.
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    	super.marshall(o, stream, context);
        // Any object other than a DbqAdData fails here with ClassCastException, after the parent
        // part is already written.
        DbqAdData value = DbqAdData.class.cast(o);
        _dayOfTraffic.marshall(value.getDayOfTraffic(), stream, context);
        _adId.marshall(value.getAdId(), stream, context);
    }

    public DbqAdData unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DbqAdData value = new DbqAdData();
        unmarshall(value, stream, context);
        return value;
    }

    // Reads the parent's fields first so the stream sits at the date, then the id string, matching
    // marshall.
    protected void unmarshall(DbqAdData value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
		value.setDayOfTraffic(_dayOfTraffic.<Date>unmarshall(stream, context));
		value.setAdId(_adId.<String>unmarshall(stream, context));
	}

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    	super.toXml(o, stream, context);
        DbqAdData value = DbqAdData.class.cast(o);
		// Null fields are left out entirely, so an object with no date and no id adds no child
		// elements beyond the parent's.
		if (value.getDayOfTraffic() != null) {
			stream.startNode(Attributes.dayOfTraffic.name());
			_dayOfTraffic.toXml(value.getDayOfTraffic(), stream, context);
			stream.endNode();
		}
		 if (value.getAdId() != null) {
			 stream.startNode(Attributes.adId.name());
			 _adId.toXml(value.getAdId(), stream, context);
			 stream.endNode();
		 }
	}

    // Starts from an empty DbqAdData and reads each child element, moving down into it and back up
    // so the loop continues over siblings.
    public DbqAdData fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbqAdData value = new DbqAdData();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }


    protected boolean attributeFromXml(DbqAdData value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    	boolean result = false;

		Attributes attribute = null;
		try {
            // An element name outside Attributes makes valueOf throw IllegalArgumentException with
            // attribute still null, so the catch ignores it and super.attributeFromXml is tried.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {

                case dayOfTraffic:
                     value.setDayOfTraffic(_dayOfTraffic.<Date>fromXml(stream, context));
                     result = true;
                     break;

                case adId:
                     value.setAdId(_adId.<String>fromXml(stream, context));
                     result = true;
                     break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute shows the failure came from parsing a known element's value,
            // such as a bad date, so it is rethrown.
            if (attribute != null) {
                throw e;
            }
        }

        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // Neither this class nor the parent took the element, so reading fails and names the node.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqAdData");
        }
        return result;
    }
}
