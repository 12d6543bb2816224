/*
 * Runs ImgUtil on a generated 800x600 PNG whose top-left quarter is red and the rest white, so
 * each result can be checked by size and by sampled pixel colour. Every ImgUtil call returns a
 * success flag. Outputs land in a per-test TemporaryFolder, and readSized reloads one and asserts
 * its dimensions.
 */
package com.veltavel.crm.common.util;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import net.coobird.thumbnailator.geometry.Positions;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.veltavel.crm.common.model.Constant.ImgType;

public class ImgUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File src;
	private String out;

	/** 800x600, top left quarter red, the rest white. */
	@Before
	public void drawImage() throws IOException {
		src = writePng("src.png", 800, 600, Color.WHITE, Color.RED);
		// The trailing separator lets out + name form a path inside the folder, both in readSized
		// and where out is passed as ImgUtil's output directory.
		out = tmp.getRoot().getPath() + File.separator;
	}

	private File writePng(String name, int width, int height, Color color, Color topLeft) throws IOException {
		BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(color);
		g.fillRect(0, 0, width, height);
		g.setColor(topLeft);
		g.fillRect(0, 0, width / 2, height / 2);
		g.dispose();
		// newFile throws if the name already exists, so each name can be drawn once per test.
		File file = tmp.newFile(name);
		ImageIO.write(img, "png", file);
		return file;
	}

	private BufferedImage readSized(String name, int width, int height) throws IOException {
		BufferedImage img = ImageIO.read(new File(out + name));
		assertEquals(width, img.getWidth());
		assertEquals(height, img.getHeight());
		return img;
	}

	@Test
	public void zoomToWidthAndHeightKeepsAspectRatio() throws IOException {
		assertTrue(ImgUtil.zoom(src, tmp.getRoot().getPath(), "thumb.png", "png", 200, 200));
		// 800x600 into a 200x200 box: width limits at a factor of 0.25, giving 200x150.
		readSized("thumb.png", 200, 150);
	}

	@Test
	public void zoomByScale() throws IOException {
		assertTrue(ImgUtil.zoom(src, out, "half.png", ImgType.PNG, 0.5f));
		readSized("half.png", 400, 300);
	}

	@Test
	public void cutTakesRegionAtPositionThenFits() throws IOException {
		// The 400x300 region at the top left is exactly the red quarter. Fitting it to 200x200
		// gives 200x150, and (150,100) samples inside it.
		assertTrue(ImgUtil.cut(src, Positions.TOP_LEFT, 400, 300, out, "cut.png", ImgType.PNG, 200, 200));
		BufferedImage img = readSized("cut.png", 200, 150);
		assertEquals(Color.RED.getRGB(), img.getRGB(150, 100));
	}

	@Test
	public void watermarkAtPosition() throws IOException {
		File mark = writePng("mark.png", 50, 50, Color.BLUE, Color.BLUE);
		assertTrue(ImgUtil.watermark(src, Positions.BOTTOM_RIGHT, mark, 1f, out, "marked.png", ImgType.PNG));
		BufferedImage img = readSized("marked.png", 800, 600);
		// A 50x50 mark at the bottom right spans x 750-799 and y 550-599. So (790,590) is blue,
		// (700,500) stays white, and (10,10) keeps the red.
		assertEquals(Color.BLUE.getRGB(), img.getRGB(790, 590));
		assertEquals(Color.WHITE.getRGB(), img.getRGB(700, 500));
		assertEquals(Color.RED.getRGB(), img.getRGB(10, 10));
	}

	@Test
	public void changeTypeWritesGivenFormat() throws IOException {
		assertTrue(ImgUtil.changeType(src, out, "changed.bmp", ImgType.BMP));
		try (ImageInputStream in = ImageIO.createImageInputStream(new File(out + "changed.bmp"))) {
			ImageReader reader = ImageIO.getImageReaders(in).next();
			// The format is read from the file's bytes, not from its .bmp name.
			assertEquals("bmp", reader.getFormatName().toLowerCase());
		}
	}

	@Test
	public void rotate() throws IOException {
		assertTrue(ImgUtil.rotate(src, out, "turned.png", ImgType.PNG, 90));
		// A 90 degree turn swaps width and height.
		readSized("turned.png", 600, 800);
	}

	@Test
	public void missingFileReturnsFalse() {
		// A missing source gives false instead of an exception.
		assertFalse(ImgUtil.rotate(new File(out + "missing.png"), out, "turned.png", ImgType.PNG, 90));
	}
}
